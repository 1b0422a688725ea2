/*
 * Drives MainActivity's emoji panel. The Emoji tab slides the panel in, its category cards expand
 * one at a time, and tapping an emoji or decoration appends it to the edit text and slides the
 * panel out. openPanel waits for the emoji categories before opening the tab, and assertSlidOut
 * checks that the panel has moved off its place.
 */
package com.syrotro.funkyfonts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.syrotro.funkyfonts.ui.activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class PanelTest {

    private static String text(MainActivity activity) {
        return ((CustomEditText) activity.findViewById(R.id.editText)).getText().toString();
    }

    private static View panel(MainActivity activity) {
        return activity.findViewById(R.id.llayoutCategories);
    }

    @After
    public void sampleDataAgain() {
        System.clearProperty("firebase.database.file");
    }

    /**
     * categories is the emoji category count to wait for: 3 normally, or 12 when a test adds nine
     * copies; tab 2 is Emoji.
     */
    private static MainActivity openPanel(int categories) {
        MainActivity activity = AppHost.launchLoaded();
        RecyclerView emoji = activity.findViewById(R.id.recyclerViewEmoji);
        AppHost.waitUntil(() -> emoji.getAdapter().getItemCount() == categories);
        ((TabLayout) activity.findViewById(R.id.tabLayoutImages)).getTabAt(2).select();
        // One second of idle time lets the slide-in end; a translationY within half a pixel of 0
        // means the panel sits fully in place.
        AppHost.idleFor(1000);
        assertEquals(View.VISIBLE, panel(activity).getVisibility());
        assertEquals(0f, panel(activity).getTranslationY(), 0.5f);
        return activity;
    }

    private static void assertSlidOut(MainActivity activity) {
        AppHost.idleFor(1000);
        // Sliding out moves the panel down, so any translation above 0 passes; its end point isn't
        // checked.
        assertTrue(panel(activity).getTranslationY() > 0);
    }

    /** In landscape the popup keeps the system keyboard out of full-screen mode while it opens. */
    @Test
    @Config(qualifiers = "land")
    public void emojiKeyHidesTheKeyboardRowAndAsksForTheEmojiPopupUntilAnotherTab() {
        MainActivity activity = AppHost.launchLoaded();
        // This is the emoji key on the keyboard row, not the Emoji tab.
        activity.findViewById(R.id.button_emoji).performClick();

        assertEquals(View.GONE, activity.findViewById(R.id.rlKeyboard).getVisibility());
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        CustomEditText editText = activity.findViewById(R.id.editText);
        assertTrue(editText.hasFocus());
        assertTrue((editText.getImeOptions() & EditorInfo.IME_FLAG_NO_EXTRACT_UI) != 0);

        ((TabLayout) activity.findViewById(R.id.tabLayoutImages)).getTabAt(1).select();
        // Tab 1 is Keyboard; leaving the emoji state brings the keyboard row back.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlKeyboard).getVisibility());
    }

    @Test
    public void emojiCardsOpenOneAtATimeAndAnEmojiIsAppended() {
        MainActivity activity = openPanel(3);
        RecyclerView categories = activity.findViewById(R.id.recyclerViewEmoji);
        View happy = AppHost.row(categories, 0);
        View love = AppHost.row(categories, 1);

        happy.findViewById(R.id.tvCategories).performClick();
        AppHost.idleFor(1000);
        assertEquals(View.VISIBLE, happy.findViewById(R.id.expandableLayout).getVisibility());
        // Opening a second card must close the first; the second of idle time lets both animations
        // end.
        love.findViewById(R.id.tvCategories).performClick();
        AppHost.idleFor(1000);
        assertEquals(View.GONE, happy.findViewById(R.id.expandableLayout).getVisibility());
        assertEquals(View.VISIBLE, love.findViewById(R.id.expandableLayout).getVisibility());

        RecyclerView characters = love.findViewById(R.id.recyclerViewCharacters);
        assertEquals(2, characters.getAdapter().getItemCount());
        AppHost.row(characters, 0).performClick();
        // The tapped emoji is added after a space.
        assertEquals(" (♥ω♥)", text(activity));
        assertSlidOut(activity);
    }

    @Test
    public void aCardLeftOpenOffScreenIsClosedWhenScrolledBackAfterAnotherOpens() throws Exception {
        // Adds categories 4 to 12 as deep copies of category "3", each with its own cat_id, so the
        // list is long enough for a row to leave the screen; deepCopy keeps each cat_id change off
        // the other copies and off category 3.
        AppHost.remoteData(data -> {
            JsonObject categories = data.getAsJsonObject("emoji_catagories");
            for (int i = 4; i <= 12; i++) {
                JsonObject category = categories.getAsJsonObject("3").deepCopy();
                category.addProperty("cat_id", String.valueOf(i));
                categories.add(String.valueOf(i), category);
            }
        });
        MainActivity activity = openPanel(12);
        RecyclerView categories = activity.findViewById(R.id.recyclerViewEmoji);
        View first = AppHost.row(categories, 0);
        first.findViewById(R.id.tvCategories).performClick();
        AppHost.idleFor(1000);
        // Scrolling by the first row's bottom plus one pixel moves it fully out of view, so
        // position 0 has no view holder.
        categories.scrollBy(0, first.getBottom() + 1);
        AppHost.idleFor(100);
        assertNull(categories.findViewHolderForAdapterPosition(0));

        // Opens the second card while the first is still open off screen.
        categories.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvCategories).performClick();
        AppHost.idleFor(1000);
        // Scrolling back by the first row's height brings position 0 into view; the row is looked
        // up again because it may now be bound to a different view.
        categories.scrollBy(0, -first.getHeight());
        first = AppHost.row(categories, 0);
        assertFalse(first.findViewById(R.id.tvCategories).isSelected());
        assertEquals(View.GONE, first.findViewById(R.id.expandableLayout).getVisibility());
    }

    @Test
    public void theDecorationTabListsDecorationsAndOneIsAppended() {
        MainActivity activity = openPanel(3);
        ((TabLayout) activity.findViewById(R.id.tabCategory)).getTabAt(1).select();
        RecyclerView decorations = activity.findViewById(R.id.recyclerViewDecoration);
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerViewEmoji).getVisibility());
        assertEquals(View.VISIBLE, decorations.getVisibility());

        AppHost.row(decorations, 2).findViewById(R.id.tvCharacters).performClick();
        assertEquals(" ꧁ ꧂", text(activity));
        assertSlidOut(activity);
    }

    @Test
    public void backClosesThePanelBeforeLeaving() {
        MainActivity activity = openPanel(3);
        // The first back press only slides the open panel out; the second, with the panel closed,
        // finishes the activity.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertSlidOut(activity);

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
