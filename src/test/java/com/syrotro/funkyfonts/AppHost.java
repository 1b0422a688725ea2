package com.syrotro.funkyfonts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.android.vending.billing.BillingServiceStandIn;
import com.syrotro.funkyfonts.ui.activities.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/**
 * Plays the device for the tests: the store app whose billing service the app binds, and the
 * launcher that starts MainActivity.
 */
public final class AppHost {

    private AppHost() {
    }

    /** Starts MainActivity from the launcher intent, as a tap on the app's icon does. */
    public static ActivityController<MainActivity> launch() {
        Application application = RuntimeEnvironment.getApplication();
        Intent billing = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(billing,
                new ComponentName("com.android.vending", BillingServiceStandIn.class.getName()),
                new BillingServiceStandIn(application));
        Intent launcher = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        return Robolectric.buildActivity(MainActivity.class, launcher).setup();
    }

    /** Runs the main looper, while background work goes on, until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }
}
