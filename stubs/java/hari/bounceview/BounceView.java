/*
 * Stand-in for BounceView (hari.bounceview), which is not served here: only addAnimTo. The view
 * shrinks a little while pressed and springs back when let go; its clicks still go through. This
 * project's own code, written from its caller.
 */
package hari.bounceview;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.OvershootInterpolator;

public class BounceView {

    private static final float PRESSED_SCALE = 0.9f;
    private static final long DURATION_MS = 150;

    public static void addAnimTo(View view) {
        view.setOnTouchListener((touched, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    touched.animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(DURATION_MS)
                            .setInterpolator(null).start();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    touched.animate().scaleX(1f).scaleY(1f).setDuration(DURATION_MS)
                            .setInterpolator(new OvershootInterpolator()).start();
                    break;
                default:
                    break;
            }
            return false;
        });
    }
}
