/*
 * Covers the keyboard screen's labelled tabs and buttons, the caps toggle, the banner ad, a
 * rotation and the first-run showcase. The showcase test launches twice to check that the
 * walk-through is shown only once.
 */
package com.syrotro.funkyfonts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.syrotro.funkyfonts.ui.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The README's start: the launcher starts MainActivity, which loads the sample remote data.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensTheKeyboardScreen() {
        MainActivity activity = AppHost.launchLoaded();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.keyboard).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.editText).getVisibility());
        TabLayout tabs = activity.findViewById(R.id.tabLayoutImages);
        assertEquals(5, tabs.getTabCount());
        // Tab order is Fonts, Keyboard, Emoji, Saved, Share, each a custom view with an icon and
        // its word.
        String[] words = {"Fonts", "Keyboard", "Emoji", "Saved", "Share"};
        for (int i = 0; i < 5; i++) {
            View tab = tabs.getTabAt(i).getCustomView();
            ImageView icon = tab.findViewById(R.id.icon);
            assertNotNull(icon.getDrawable());
            assertNotNull(AppHost.findText(tab, words[i]));
        }
        int[] buttons = {R.id.button_caps, R.id.button_delete, R.id.button_emoji, R.id.imgInfo};
        words = new String[]{"Caps", "Delete", "Emoji", "About"};
        for (int i = 0; i < buttons.length; i++) {
            View button = activity.findViewById(buttons[i]);
            // Each label sits in the button's parent, so the search starts from the parent.
            assertNotNull(AppHost.findText((View) button.getParent(), words[i]));
        }
        ImageView caps = activity.findViewById(R.id.button_caps);
        TextView capsWord = AppHost.findText((View) caps.getParent(), "Caps");
        // getLeft and getTop are relative to the parent, which receives the touch; a label at left
        // 10 with width 40 is tapped at x 30.
        float x = capsWord.getLeft() + capsWord.getWidth() / 2f;
        float y = capsWord.getTop() + capsWord.getHeight() / 2f;
        // The tap lands on the caps label, not the icon, and must still turn caps on, shown as the
        // darkGreen tint.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            ((View) caps.getParent()).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        AppHost.idleFor(100);
        assertEquals(ContextCompat.getColor(activity, R.color.darkGreen), caps.getImageTintList().getDefaultColor());
        LinearLayout banner = activity.findViewById(R.id.bannerContainer);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
    }

    @Test
    public void turningTheDeviceRebuildsTheScreenInsteadOfClosingTheApp() {
        ActivityController<MainActivity> controller = AppHost.launch();
        MainActivity before = controller.get();
        Configuration landscape = new Configuration(before.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);

        assertNotSame(before, controller.get());
        // The old instance must not be finishing, so rotating rebuilds the screen instead of
        // closing the app.
        assertFalse(before.isFinishing());
        RecyclerView styles = controller.get().findViewById(R.id.recyclerView);
        AppHost.waitUntil(() -> styles.getAdapter().getItemCount() == 3);
    }

    @Test
    public void firstRunShowcaseWalksTheFiveTabsOnce() {
        MainActivity activity = AppHost.launchLoaded();
        View screen = activity.getWindow().getDecorView();
        // Each step's button appears only after the previous one is clicked, so each is waited for
        // in turn.
        for (String button : new String[]{"GOT IT", "Fine, GOT IT", "Nice, GOT IT", "Wow, GOT IT", "Great, GOT IT"}) {
            AppHost.waitUntil(() -> AppHost.findText(screen, button) != null);
            AppHost.findText(screen, button).performClick();
        }
        AppHost.idleFor(1000);
        assertNull(AppHost.findText(screen, "GOT IT"));

        // A second launch must find no showcase, so its shown state outlives the first activity.
        View again = AppHost.launchLoaded().getWindow().getDecorView();
        AppHost.idleFor(1000);
        assertNull(AppHost.findText(again, "GOT IT"));
    }
}
