/*
 * Robolectric tests of what MainActivity opens: the Pro store link and its web fallback, the About
 * screen, the rating dialog across restarts, and ad placement. Each test starts through AppHost.
 * Started intents, dialogs and log entries are read from Robolectric's shadows, so every check
 * follows a tap or a lifecycle step.
 */
package com.syrotro.funkyfonts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.syrotro.funkyfonts.ui.activities.AboutActivity;
import com.syrotro.funkyfonts.ui.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LinksTest {

    /**
     * getNextStartedActivity removes the intent it returns, so each call gives the next started
     * activity, or null once none are left.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void proOpensTheStorePageOrTheWebPageWithoutAStore() {
        MainActivity activity = AppHost.launchLoaded();
        // Robolectric doesn't check by default that a target activity exists, so the market intent
        // is simply recorded.
        activity.findViewById(R.id.tvPro).performClick();
        assertEquals(Uri.parse("market://details?id=com.example.funkyfontspro"), nextStarted().getData());

        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=com.example.funkyfontspro");
        // Only a browser is registered for the https link. With checkActivities on, the market
        // intent then throws ActivityNotFoundException, and the second tap must fall back to the
        // web page.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.tvPro).performClick();
        assertEquals(web, nextStarted().getData());
    }

    @Test
    public void infoOpensAbout() {
        MainActivity activity = AppHost.launchLoaded();
        activity.findViewById(R.id.imgInfo).performClick();
        Intent about = nextStarted();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        // The recorded intent is fed to a new controller to check that About inflates some
        // content.
        AboutActivity screen = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        assertTrue(((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount() > 0);
    }

    /** Starts the screen as often as it takes for the rating to be due, and gives the rating dialog. */
    private static AlertDialog ratingDialogAfterThreeStarts(ActivityController<MainActivity> controller) {
        // launch is the first start, so each pause-stop-restart-resume cycle adds one start. After
        // one cycle there are two starts and no dialog; after the second there are three and the
        // dialog shows.
        controller.pause().stop().restart().resume();
        assertNull(ShadowDialog.getLatestDialog());
        controller.pause().stop().restart().resume();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void ratingIsAskedForOnTheThirdStartAndNotAfterADecline() {
        ActivityController<MainActivity> controller = AppHost.launch();
        AlertDialog dialog = ratingDialogAfterThreeStarts(controller);
        // Declining dismisses the dialog after the main looper runs.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHost.idleFor(100);
        assertFalse(dialog.isShowing());

        controller.pause().stop().restart().resume();
        // The latest dialog is still the declined one, so the further restart showed none.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void rateOpensTheAppsStorePageAndEndsTheAsking() {
        ActivityController<MainActivity> controller = AppHost.launch();
        ratingDialogAfterThreeStarts(controller).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idleFor(100);
        // Rate opens the store page for the app's own package id.
        assertEquals(Uri.parse("market://details?id=com.syrotro.funkyfonts"), nextStarted().getData());

        Dialog answered = ShadowDialog.getLatestDialog();
        controller.pause().stop().restart().resume();
        // After Rate, a further restart shows no new dialog either.
        assertSame(answered, ShadowDialog.getLatestDialog());
    }

    @Test
    public void everyFourthDecorationCarriesABannerAndTabsLoadAnInterstitial() {
        MainActivity activity = AppHost.launchLoaded();
        TabLayout tabs = activity.findViewById(R.id.tabLayoutImages);
        tabs.getTabAt(2).select();
        ((TabLayout) activity.findViewById(R.id.tabCategory)).getTabAt(1).select();
        RecyclerView decorations = activity.findViewById(R.id.recyclerViewDecoration);
        AppHost.waitUntil(() -> decorations.getAdapter().getItemCount() == 5);
        for (int position = 0; position < 5; position++) {
            ViewGroup banner = AppHost.row(decorations, position).findViewById(R.id.bannerContainer);
            // Only positions 0 and 4, where position % 4 is 0, hold exactly one AdView in their
            // banner container. Positions 1 to 3 don't.
            assertEquals(position % 4 == 0, banner.getChildCount() == 1 && banner.getChildAt(0) instanceof AdView);
        }

        AppHost.idleFor(100);
        // The test counts the log entries under "interstitialAd" before switching to tab 3.
        // Exactly one new entry must appear after the switch.
        long failedLoads = ShadowLog.getLogsForTag("interstitialAd").size();
        tabs.getTabAt(3).select();
        AppHost.idleFor(100);
        assertEquals(failedLoads + 1, ShadowLog.getLogsForTag("interstitialAd").size());
    }
}
