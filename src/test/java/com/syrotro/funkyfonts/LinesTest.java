/*
 * Robolectric tests of the tools under the edit text: Save, Copy, Clear, the saved-lines tab and
 * the Share tab. Saved lines are checked across a second launch through MainViewModel's list.
 * Toasts, the clipboard and started intents are read from Robolectric's shadows. By what the tests
 * assert, tab 3 lists saved lines and tab 4 shares.
 */
package com.syrotro.funkyfonts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.syrotro.funkyfonts.ui.activities.MainActivity;
import com.syrotro.funkyfonts.viewmodel.MainViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LinesTest {

    private static CustomEditText editText(MainActivity activity) {
        return activity.findViewById(R.id.editText);
    }

    private static void selectTab(MainActivity activity, int position) {
        ((TabLayout) activity.findViewById(R.id.tabLayoutImages)).getTabAt(position).select();
    }

    @Test
    public void savedLinesAreListedAfterARestartAndTappingOneAppendsIt() {
        // Saving finishes in the background, so the test waits for the "Saved" toast before it
        // relaunches.
        MainActivity activity = AppHost.launchLoaded();
        editText(activity).setText("hello");
        activity.findViewById(R.id.tvSave).performClick();
        AppHost.waitUntil(() -> "Saved".equals(ShadowToast.getTextOfLatestToast()));

        // A fresh activity has none of the first one's views, so the line can only come back from
        // storage.
        MainActivity restarted = AppHost.launchLoaded();
        MainViewModel viewModel = ViewModelProviders.of(restarted).get(MainViewModel.class);
        // The saved list fills in the background, so the test waits for the single saved line
        // before it opens the tab.
        AppHost.waitUntil(() -> viewModel.savedLinesArrayList.size() == 1);
        selectTab(restarted, 3);
        RecyclerView list = restarted.findViewById(R.id.recyclerView);
        // With saved lines present, the saved-lines tab hides the keyboard.
        assertEquals(View.GONE, restarted.findViewById(R.id.keyboard).getVisibility());
        TextView line = AppHost.row(list, 0).findViewById(R.id.tvCharacters);
        assertEquals("hello", line.getText().toString());
        // Tapping a saved line appends it after a space, so an empty field becomes " hello".
        line.performClick();
        assertEquals(" hello", editText(restarted).getText().toString());
    }

    @Test
    public void emptyTextIsNotSavedOrCopiedAndNoSavedLinesSaysSo() {
        MainActivity activity = AppHost.launchLoaded();
        // With empty text, neither Save nor Copy shows any toast, even after 500 ms have passed.
        activity.findViewById(R.id.tvSave).performClick();
        activity.findViewById(R.id.tvCopy).performClick();
        AppHost.idleFor(500);
        assertNull(ShadowToast.getTextOfLatestToast());

        // With nothing saved, the tab only shows a toast and leaves the keyboard visible.
        selectTab(activity, 3);
        assertEquals("No Saved Items", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.keyboard).getVisibility());
    }

    @Test
    public void copyPutsTheTextOnTheClipboardAndClearEmptiesIt() {
        MainActivity activity = AppHost.launchLoaded();
        editText(activity).setText("ⓗⓘ");
        // The exact text goes on the clipboard as the first item of the primary clip.
        activity.findViewById(R.id.tvCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ⓗⓘ", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.tvClear).performClick();
        assertEquals("", editText(activity).getText().toString());
    }

    @Test
    public void shareOpensTheChooserWithTheTextOrAsksForSome() {
        MainActivity activity = AppHost.launchLoaded();
        // With empty text, the share tab shows a toast and starts no activity.
        selectTab(activity, 4);
        assertEquals("Please enter something!!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        editText(activity).setText("ⓗⓘ");
        // TabLayout reports selecting the tab that is already selected as a reselection, so the
        // test moves to tab 1 first to make tab 4 selected again.
        selectTab(activity, 1);
        selectTab(activity, 4);
        // The chooser wraps a SEND intent that carries the edit text as EXTRA_TEXT.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("ⓗⓘ", send.getStringExtra(Intent.EXTRA_TEXT));
        // Sharing leaves MainActivity running rather than finishing it.
        assertFalse(activity.isFinishing());
    }
}
