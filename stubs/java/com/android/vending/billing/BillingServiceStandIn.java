/*
 * Stand-in for the store's billing service, a host service this machine lacks. By default it sells
 * nothing: its purchase screen answers "canceled", and nothing is owned, so nothing can be consumed.
 * Only a test's own call to sell() or own() changes that. It can't sign a purchase with the
 * developer's key, so a purchase it sells never passes the app's signature check.
 */
package com.android.vending.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class BillingServiceStandIn extends IInAppBillingService.Stub {

    private static final int BILLING_OK = 0;
    private static final int BILLING_USER_CANCELED = 1;
    private static final int BILLING_ITEM_NOT_OWNED = 8;

    private static final Set<String> forSale = new HashSet<>();
    private static final Map<String, String> ownedByToken = new HashMap<>();

    private final Context context;

    public BillingServiceStandIn(Context context) {
        this.context = context;
    }

    /** For tests: the next purchase of sku goes through. */
    public static synchronized void sell(String sku) {
        forSale.add(sku);
    }

    /** For tests: the user owns sku; returns the purchase token to consume it with. */
    public static synchronized String own(String sku) {
        String token = "token-" + sku + "-" + ownedByToken.size();
        ownedByToken.put(token, sku);
        return token;
    }

    /** For tests: back to selling and owning nothing. */
    public static synchronized void reset() {
        forSale.clear();
        ownedByToken.clear();
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return apiVersion >= 3 && "inapp".equals(type) ? BILLING_OK : 3;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        Intent screen = new Intent(context, PurchaseScreen.class)
                .putExtra("packageName", packageName)
                .putExtra("sku", sku)
                .putExtra("developerPayload", developerPayload);
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", BILLING_OK);
        bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, screen,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        return bundle;
    }

    @Override
    public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        synchronized (BillingServiceStandIn.class) {
            return ownedByToken.remove(purchaseToken) != null ? BILLING_OK : BILLING_ITEM_NOT_OWNED;
        }
    }

    /**
     * The store's purchase screen: it answers at once, "canceled" unless a test put the item on
     * sale. A sold item is owned afterwards; its purchase data carries an empty signature.
     */
    public static class PurchaseScreen extends Activity {

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            String sku = getIntent().getStringExtra("sku");
            Intent answer = new Intent();
            boolean sold;
            synchronized (BillingServiceStandIn.class) {
                sold = forSale.remove(sku);
            }
            if (sold) {
                try {
                    answer.putExtra("RESPONSE_CODE", BILLING_OK)
                            .putExtra("INAPP_PURCHASE_DATA", new JSONObject()
                                    .put("packageName", getIntent().getStringExtra("packageName"))
                                    .put("productId", sku)
                                    .put("purchaseState", 0)
                                    .put("developerPayload", getIntent().getStringExtra("developerPayload"))
                                    .put("purchaseToken", own(sku))
                                    .toString())
                            .putExtra("INAPP_DATA_SIGNATURE", "");
                    setResult(Activity.RESULT_OK, answer);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            } else {
                setResult(Activity.RESULT_CANCELED, answer.putExtra("RESPONSE_CODE", BILLING_USER_CANCELED));
            }
            finish();
        }
    }
}
