/*
 * Robolectric tests of the on-screen keyboard in MainActivity. Each test launches a loaded screen
 * through AppHost, taps key views by id and reads back the edit text, the key labels or their
 * sizes. Between them they cover the default circled glyphs, Enter and Delete, a chosen style
 * relabelling the keys with a caps toggle, and changeTextSize.
 */
package com.syrotro.funkyfonts;

import static org.junit.Assert.assertEquals;

import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.syrotro.funkyfonts.ui.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyboardTest {

    /**
     * performClick runs the key's click listener synchronously, so the text can be read right
     * after.
     */
    private static void tap(MainActivity activity, int... keys) {
        for (int key : keys) {
            activity.findViewById(key).performClick();
        }
    }

    private static String text(MainActivity activity) {
        return ((CustomEditText) activity.findViewById(R.id.editText)).getText().toString();
    }

    @Test
    public void keysCommitTheirGlyphsAndDeleteRemovesOneCharacterOrTheSelection() {
        MainActivity activity = AppHost.launchLoaded();
        // No style has been chosen yet, so keys commit circled glyphs, space commits a plain space
        // and Enter commits a newline.
        tap(activity, R.id.button_a, R.id.button_z, R.id.button_space, R.id.button_0, R.id.button_1, R.id.button_9, R.id.button_enter);
        assertEquals("ⓐⓩ ⓪➀➈\n", text(activity));

        // With the caret at the end, Delete removes only the trailing newline.
        tap(activity, R.id.button_delete);
        assertEquals("ⓐⓩ ⓪➀➈", text(activity));

        CustomEditText editText = activity.findViewById(R.id.editText);
        // These glyphs are one char each, so 1 to 4 selects "ⓩ ⓪", and Delete removes all three at
        // once.
        editText.setSelection(1, 4);
        tap(activity, R.id.button_delete);
        assertEquals("ⓐ➀➈", text(activity));
    }

    @Test
    public void choosingAStyleRetypesTheKeysAndCapsSwitchesToItsOtherHalf() {
        MainActivity activity = AppHost.launchLoaded();
        TabLayout tabs = activity.findViewById(R.id.tabLayoutImages);
        // Row 1 of the list on tab 0 is the style titled "Bold", as the next assertion checks.
        tabs.getTabAt(0).select();
        RecyclerView styles = activity.findViewById(R.id.recyclerView);
        AppHost.row(styles, 1).performClick();

        assertEquals("Bold", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.keyboard).getVisibility());
        assertEquals("𝐚", ((Button) activity.findViewById(R.id.button_a)).getText().toString());
        // With caps on, a gives 𝐀 and 5 still gives 𝟓. Caps stays on until it is tapped again, and
        // the caps icon turns dark green while it is on.
        tap(activity, R.id.button_a, R.id.button_caps, R.id.button_a, R.id.button_5);
        assertEquals("𝐚𝐀𝟓", text(activity));
        ImageView caps = activity.findViewById(R.id.button_caps);
        assertEquals(ContextCompat.getColor(activity, R.color.darkGreen), caps.getImageTintList().getDefaultColor());
        assertEquals("𝐀", ((Button) activity.findViewById(R.id.button_a)).getText().toString());

        // Tapping caps again turns it off, so b commits lowercase 𝐛 and the tint goes back to
        // white.
        tap(activity, R.id.button_caps, R.id.button_b);
        assertEquals("𝐚𝐀𝟓𝐛", text(activity));
        assertEquals(ContextCompat.getColor(activity, R.color.white), caps.getImageTintList().getDefaultColor());
        // After the style switch and the caps toggles the keyboard still holds exactly one child
        // view.
        assertEquals(1, ((CustomKeyboard) activity.findViewById(R.id.keyboard)).getChildCount());
    }

    @Test
    public void changeTextSizeSetsTheGlyphKeySizes() {
        MainActivity activity = AppHost.launchLoaded();
        CustomKeyboard keyboard = activity.findViewById(R.id.keyboard);
        // Codes and sizes pair up by index: 103 and 4 give 15sp, 104 and 105 give 11sp, and 7
        // gives 25sp, for a letter key and a digit key alike.
        int[] codes = {103, 4, 104, 105, 7};
        float[] sizes = {15f, 15f, 11f, 11f, 25f};
        for (int i = 0; i < codes.length; i++) {
            keyboard.changeTextSize(codes[i]);
            // getTextSize returns pixels, so each expected size is converted from sp with the
            // display metrics before it is compared, within 0.01.
            float expected = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizes[i], activity.getResources().getDisplayMetrics());
            assertEquals(expected, ((Button) activity.findViewById(R.id.button_q)).getTextSize(), 0.01f);
            assertEquals(expected, ((Button) activity.findViewById(R.id.button_7)).getTextSize(), 0.01f);
        }
    }
}
