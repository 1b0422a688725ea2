/*
 * Stand-in for uk.co.deanwild:materialshowcaseview, which is not served here: only the members the
 * app calls. The items show one after another over the screen, each a text and a button that
 * dismisses it, and a sequence id shows once: how far it got is kept in shared preferences. This
 * project's own code, written from its callers.
 */
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MaterialShowcaseSequence {

    private final Activity activity;
    private final String id;
    private final SharedPreferences preferences;
    private final List<Item> items = new ArrayList<>();
    private ShowcaseConfig config = new ShowcaseConfig();

    public MaterialShowcaseSequence(Activity activity, String id) {
        this.activity = activity;
        this.id = id;
        this.preferences = activity.getSharedPreferences("material_showcaseview_prefs", Activity.MODE_PRIVATE);
    }

    public void setConfig(ShowcaseConfig config) {
        this.config = config;
    }

    public void addSequenceItem(View target, String content, String dismissText) {
        items.add(new Item(target, content, dismissText));
    }

    public void start() {
        showNext();
    }

    private void showNext() {
        int position = preferences.getInt("status_" + id, 0);
        if (position >= items.size()) {
            return;
        }
        Item item = items.get(position);
        item.target.postDelayed(() -> show(item, position), config.getDelay());
    }

    private void show(Item item, int position) {
        if (activity.isFinishing()) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The real library cuts a highlighted shape around the target view. This stub only dims
        // the whole window and centres the text and button, so the target is never marked on
        // screen. Here the target serves only to post the delayed show.
        FrameLayout overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(Color.argb(200, 0, 0, 0));
        overlay.setClickable(true);

        LinearLayout card = new LinearLayout(activity);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(48, 48, 48, 48);
        TextView content = new TextView(activity);
        content.setText(item.content);
        content.setTextColor(Color.WHITE);
        content.setTextSize(18);
        Button dismiss = new Button(activity);
        dismiss.setText(item.dismissText);
        dismiss.setOnClickListener(v -> {
            decor.removeView(overlay);
            preferences.edit().putInt("status_" + id, position + 1).apply();
            showNext();
        });
        card.addView(content);
        card.addView(dismiss);
        overlay.addView(card, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static class Item {
        final View target;
        final String content;
        final String dismissText;

        Item(View target, String content, String dismissText) {
            this.target = target;
            this.content = content;
            this.dismissText = dismissText;
        }
    }
}
