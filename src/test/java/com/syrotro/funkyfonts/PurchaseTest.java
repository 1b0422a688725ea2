/*
 * Checks in-app purchase of the locked style against BillingServiceStandIn.
 * tapLockedStyleAndAnswer taps the style, runs the store's purchase screen and hands its answer
 * back through onActivityResult. The store's sale and ownership sets are static, so @After resets
 * them between tests. The lock is read from both the list icon and the stored locktype, "Y" for
 * locked and "N" for unlocked.
 */
package com.syrotro.funkyfonts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.vending.billing.BillingServiceStandIn;
import com.google.android.material.tabs.TabLayout;
import com.syrotro.funkyfonts.database.LocalDatabase;
import com.syrotro.funkyfonts.inAppPurchase.IabResult;
import com.syrotro.funkyfonts.inAppPurchase.Purchase;
import com.syrotro.funkyfonts.ui.activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    /**
     * Position of the locked style in both the list and the stored style types; String.valueOf
     * gives the SKU "2", which the purchase JSON names as productId.
     */
    private static final int LOCKED = 2;

    @After
    public void storeSellsNothing() {
        BillingServiceStandIn.reset();
    }

    /** Taps the locked style, and lets the store's purchase screen answer through onActivityResult. */
    private static MainActivity tapLockedStyleAndAnswer() {
        MainActivity activity = AppHost.launchLoaded();
        ((TabLayout) activity.findViewById(R.id.tabLayoutImages)).getTabAt(0).select();
        AppHost.row(activity.findViewById(R.id.recyclerView), LOCKED).performClick();

        // The purchase screen's intent is taken from the application's started activities and
        // built into an activity that sets its result and finishes inside onCreate.
        Intent purchaseScreen = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ShadowActivity store = shadowOf(Robolectric.buildActivity(BillingServiceStandIn.PurchaseScreen.class, purchaseScreen).setup().get());
        // The request code of the last intent sender request matches the answer to the purchase
        // flow MainActivity started.
        shadowOf(activity).callOnActivityResult(shadowOf(activity).getLastIntentSenderRequest().requestCode,
                store.getResultCode(), store.getResultIntent());
        AppHost.idleFor(100);
        return activity;
    }

    private static String storedLockType() {
        return LocalDatabase.localDatabase.getDAO().getStyleType().blockingFirst().get(LOCKED).getLocktype();
    }

    private static int lockIcon(MainActivity activity) {
        RecyclerView styles = activity.findViewById(R.id.recyclerView);
        return AppHost.row(styles, LOCKED).findViewById(R.id.imgLock).getVisibility();
    }

    @Test
    public void theStoreAnswersUnpaidAndTheStyleStaysLocked() {
        MainActivity activity = tapLockedStyleAndAnswer();
        assertEquals(View.VISIBLE, lockIcon(activity));
        assertEquals("Y", storedLockType());
    }

    @Test
    public void aPurchaseWithoutTheDevelopersSignatureUnlocksNothing() {
        // With SKU "2" on sale the screen answers OK, but its purchase data carries an empty
        // signature, and the style must stay locked.
        BillingServiceStandIn.sell(String.valueOf(LOCKED));
        MainActivity activity = tapLockedStyleAndAnswer();
        assertEquals(View.VISIBLE, lockIcon(activity));
        assertEquals("Y", storedLockType());
    }

    @Test
    public void aConsumedPurchaseUnlocksTheStyleInTheListAndTheDatabase() throws Exception {
        MainActivity activity = tapLockedStyleAndAnswer();
        // own records the token as owned; with nothing owned before it is "token-2-0", so
        // consumePurchase finds it and answers OK.
        String token = BillingServiceStandIn.own(String.valueOf(LOCKED));
        activity.onIabPurchaseFinished(new IabResult(0, "purchased"),
                new Purchase("inapp", "{\"productId\":\"2\",\"purchaseToken\":\"" + token + "\"}"));

        // The database row and the list icon are waited for separately, since they update at
        // different moments.
        AppHost.waitUntil(() -> "N".equals(storedLockType()));
        AppHost.waitUntil(() -> lockIcon(activity) == View.GONE);
    }

    @Test
    public void aPurchaseTheStoreCanNotConsumeStaysLocked() throws Exception {
        MainActivity activity = tapLockedStyleAndAnswer();
        // "not-owned" is in no owned map, so consumePurchase answers 8.
        activity.onIabPurchaseFinished(new IabResult(0, "purchased"),
                new Purchase("inapp", "{\"productId\":\"2\",\"purchaseToken\":\"not-owned\"}"));

        // Waiting for the failure log makes sure the consume attempt has ended before the lock is
        // checked.
        AppHost.waitUntil(() -> ShadowLog.getLogsForTag("InAppBilling").stream()
                .anyMatch(log -> log.msg.startsWith("Error while consuming")));
        assertEquals(View.VISIBLE, lockIcon(activity));
        assertEquals("Y", storedLockType());
    }
}
