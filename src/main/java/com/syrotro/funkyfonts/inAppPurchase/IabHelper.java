/*
 * Wraps the store's billing service in steps that must run in order. startSetup binds the service
 * and sets setupDone. launchPurchaseFlow starts the purchase screen, and handleActivityResult
 * reads its answer. consumeAsync uses up a purchase. The asyncOperation flag lets only one
 * purchase or consume run at a time. A purchase holds the flag until handleActivityResult matches
 * its request code, and a consume holds it until its result is posted to the main thread. Outcomes
 * reach listeners as IabResult, carrying the store's codes or this helper's own negative codes.
 * dispose unbinds the service.
 */
package com.syrotro.funkyfonts.inAppPurchase;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Base64;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Buys and consumes in-app products through the store's billing service (API version 3). The
 * purchase screen is started for result, so its answer comes back through the activity's
 * onActivityResult and handleActivityResult. A purchase counts only when the store's signature of
 * it verifies against the app's public key.
 */
public class IabHelper {

    /**
     * 0 is the store's success code. The other store codes are passed to listeners unchanged.
     */
    static final int BILLING_RESPONSE_RESULT_OK = 0;
    private static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    /**
     * This helper's own failures use negative codes, which keeps them apart from the store's
     * response codes.
     */
    private static final int IABHELPER_REMOTE_EXCEPTION = -1001;
    private static final int IABHELPER_BAD_RESPONSE = -1002;
    private static final int IABHELPER_VERIFICATION_FAILED = -1003;
    private static final int IABHELPER_SEND_INTENT_FAILED = -1004;
    private static final int IABHELPER_USER_CANCELLED = -1005;
    private static final int IABHELPER_UNKNOWN_PURCHASE_RESPONSE = -1006;
    private static final int IABHELPER_MISSING_TOKEN = -1007;
    private static final int IABHELPER_SETUP_NOT_DONE = -1008;

    private static final int API_VERSION = 3;
    private static final String ITEM_TYPE_INAPP = "inapp";

    private final Context context;
    private final String signatureBase64;
    /**
     * Posts the bind-failure answer and every consume result to the main thread.
     */
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    /**
     * Set when the service connects and cleared when it disconnects.
     */
    private IInAppBillingService service;
    private ServiceConnection serviceConnection;
    /**
     * True only after isBillingSupported returned 0. Purchase and consume check it first and
     * otherwise answer with IABHELPER_SETUP_NOT_DONE.
     */
    private boolean setupDone = false;
    /**
     * Holds the name of the running operation, or null. It is read and written only inside the two
     * synchronized flag methods.
     */
    private String asyncOperation = null;
    private int requestCode;
    /**
     * Non-null only while a purchase screen is pending. handleActivityResult checks it to tell
     * that the result is its own.
     */
    private OnIabPurchaseFinishedListener purchaseListener;

    public IabHelper(Context context, String base64PublicKey) {
        // Keeps the application context, so the helper and its service binding do not hold on to
        // an Activity.
        this.context = context.getApplicationContext();
        this.signatureBase64 = base64PublicKey;
    }

    /**
     * Binds the store's billing service and checks that it sells in-app products. The listener
     * gets the outcome on the main thread.
     */
    public void startSetup(final OnIabSetupFinishedListener listener) {
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                // Android runs this callback on the main thread, so the listener is answered
                // there.
                service = IInAppBillingService.Stub.asInterface(binder);
                if (service == null) {
                    listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing service unavailable"));
                    return;
                }
                try {
                    int response = service.isBillingSupported(API_VERSION, context.getPackageName(), ITEM_TYPE_INAPP);
                    // Any response other than 0 leaves setupDone false and is passed to the
                    // listener as the result code.
                    setupDone = response == BILLING_RESPONSE_RESULT_OK;
                    listener.onIabSetupFinished(new IabResult(response, setupDone ? "Setup successful" : "In-app billing not supported"));
                } catch (RemoteException e) {
                    listener.onIabSetupFinished(new IabResult(IABHELPER_REMOTE_EXCEPTION, "RemoteException while setting up in-app billing"));
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // After a dropped connection, purchase and consume calls report that setup is not
                // done until startSetup runs again.
                service = null;
                setupDone = false;
            }
        };
        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        // Makes the intent explicit to the store's package, because bindService does not accept an
        // implicit service intent.
        serviceIntent.setPackage("com.android.vending");
        if (!context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)) {
            // Posting the answer means the listener is never called from inside startSetup itself,
            // the same as on the connect path.
            serviceConnection = null;
            mainThread.post(() -> listener.onIabSetupFinished(
                    new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing service unavailable on device")));
        }
    }

    /**
     * Asks the store for the purchase screen of sku and starts it for result with requestCode.
     */
    public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
                                   OnIabPurchaseFinishedListener listener, String extraData) throws IabAsyncInProgressException {
        // Checked before flagStartAsync, so a refused call leaves no operation flagged.
        if (!setupDone) {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_SETUP_NOT_DONE, "Billing is not set up"), null);
            return;
        }
        // Throws while another operation is flagged, before anything is asked of the store. Every
        // failure path below clears the flag again. On success it stays set until
        // handleActivityResult.
        flagStartAsync("launchPurchaseFlow");
        try {
            Bundle buyIntentBundle = service.getBuyIntent(API_VERSION, context.getPackageName(), sku, ITEM_TYPE_INAPP, extraData);
            // A bundle without RESPONSE_CODE reads as 0, which counts as success.
            int response = buyIntentBundle.getInt("RESPONSE_CODE");
            if (response != BILLING_RESPONSE_RESULT_OK) {
                flagEndAsync();
                listener.onIabPurchaseFinished(new IabResult(response, "Unable to buy item"), null);
                return;
            }
            PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
            // Saved before the screen starts, because the answer arrives later through the
            // activity and handleActivityResult needs both values to recognise it.
            this.requestCode = requestCode;
            this.purchaseListener = listener;
            // Returns at once. The listener is answered later, from handleActivityResult.
            activity.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            flagEndAsync();
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_SEND_INTENT_FAILED, "Failed to send intent"), null);
        } catch (RemoteException e) {
            flagEndAsync();
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_REMOTE_EXCEPTION, "Remote exception while starting purchase flow"), null);
        }
    }

    /**
     * Reads the purchase screen's answer. Returns false when the result is not this helper's.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // A different request code, or no pending purchase, leaves all state as it is so the
        // activity can handle the result itself.
        if (requestCode != this.requestCode || purchaseListener == null) {
            return false;
        }
        // The listener and the flag are cleared before any answer is given, so the listener may
        // start consumeAsync right away without an IabAsyncInProgressException.
        OnIabPurchaseFinishedListener listener = purchaseListener;
        purchaseListener = null;
        flagEndAsync();
        if (data == null) {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_BAD_RESPONSE, "Null data in purchase result"), null);
            return true;
        }
        // A missing RESPONSE_CODE counts as 0, so a RESULT_OK answer without one is treated as a
        // success.
        int response = data.getIntExtra("RESPONSE_CODE", BILLING_RESPONSE_RESULT_OK);
        if (resultCode == Activity.RESULT_OK && response == BILLING_RESPONSE_RESULT_OK) {
            String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
            String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");
            Purchase purchase;
            try {
                // A JSONException or NullPointerException while parsing is reported as
                // IABHELPER_BAD_RESPONSE with no purchase.
                purchase = new Purchase(ITEM_TYPE_INAPP, purchaseData);
            } catch (JSONException | NullPointerException e) {
                listener.onIabPurchaseFinished(new IabResult(IABHELPER_BAD_RESPONSE, "Failed to parse purchase data"), null);
                return true;
            }
            // When the check fails, the parsed purchase is still passed along, with a failure
            // code, so callers must look at the result before granting anything.
            if (!verifyPurchase(purchaseData, dataSignature)) {
                listener.onIabPurchaseFinished(new IabResult(IABHELPER_VERIFICATION_FAILED, "Signature verification failed for sku " + purchase.getSku()), purchase);
                return true;
            }
            listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), purchase);
        } else if (resultCode == Activity.RESULT_OK) {
            listener.onIabPurchaseFinished(new IabResult(response, "Problem purchasing item"), null);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_USER_CANCELLED, "Purchase canceled"), null);
        } else {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_UNKNOWN_PURCHASE_RESPONSE, "Unknown purchase response"), null);
        }
        return true;
    }

    /**
     * Consumes the purchase off the main thread, so that it can be bought again, and answers on the
     * main thread.
     */
    public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener) throws IabAsyncInProgressException {
        // As with purchases, a call made before setup is answered at once and flags nothing.
        if (!setupDone) {
            listener.onConsumeFinished(purchase, new IabResult(IABHELPER_SETUP_NOT_DONE, "Billing is not set up"));
            return;
        }
        flagStartAsync("consume");
        // The store call is a blocking remote call, so it runs on a new thread. Its result is then
        // posted back, so the flag is cleared and the listener called on the main thread.
        new Thread(() -> {
            IabResult result;
            try {
                // An empty token skips the store call and reports IABHELPER_MISSING_TOKEN.
                if (purchase.getToken().isEmpty()) {
                    result = new IabResult(IABHELPER_MISSING_TOKEN, "No token in purchase of " + purchase.getSku());
                } else {
                    int response = service.consumePurchase(API_VERSION, context.getPackageName(), purchase.getToken());
                    result = new IabResult(response, response == BILLING_RESPONSE_RESULT_OK
                            ? "Successful consume of sku " + purchase.getSku() : "Error consuming sku " + purchase.getSku());
                }
            } catch (RemoteException e) {
                result = new IabResult(IABHELPER_REMOTE_EXCEPTION, "Remote exception while consuming " + purchase.getSku());
            }
            // Copied into a final local because the lambda can capture only effectively final
            // variables.
            final IabResult consumeResult = result;
            mainThread.post(() -> {
                // The flag is cleared only here, after the result is back. Any purchase or consume
                // started during the call therefore throws IabAsyncInProgressException.
                flagEndAsync();
                listener.onConsumeFinished(purchase, consumeResult);
            });
        }).start();
    }

    /**
     * Unbinds the billing service. The helper is not used after this.
     */
    public void dispose() {
        // The guard makes a second dispose, or a dispose after a failed bind, skip unbindService,
        // which throws IllegalArgumentException for a connection that is not bound.
        if (serviceConnection != null) {
            context.unbindService(serviceConnection);
            serviceConnection = null;
        }
        setupDone = false;
    }

    /**
     * Synchronized, so the check and the set happen as one step. Example: a consume started while
     * a purchase screen is open throws "Can't start consume because launchPurchaseFlow is in
     * progress."
     */
    private synchronized void flagStartAsync(String operation) throws IabAsyncInProgressException {
        if (asyncOperation != null) {
            throw new IabAsyncInProgressException("Can't start " + operation + " because " + asyncOperation + " is in progress.");
        }
        asyncOperation = operation;
    }

    private synchronized void flagEndAsync() {
        asyncOperation = null;
    }

    /**
     * True only when signature is the store's SHA1withRSA signature of signedData under the app's
     * public key.
     */
    private boolean verifyPurchase(String signedData, String signature) {
        // Missing data or an empty signature fails at once, before the key is decoded.
        if (signedData == null || signature == null || signature.isEmpty()) {
            return false;
        }
        try {
            // The key is decoded from its base64 X.509 form on every call.
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(signatureBase64, Base64.DEFAULT)));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            // String.getBytes() uses the platform default charset, which on Android is UTF-8.
            verifier.update(signedData.getBytes());
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            return false;
        }
    }

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    /**
     * A checked exception thrown by flagStartAsync. Purchase and consume declare it, so callers
     * must handle an overlapping request.
     */
    public static class IabAsyncInProgressException extends Exception {
        public IabAsyncInProgressException(String message) {
            super(message);
        }
    }
}
