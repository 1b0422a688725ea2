/*
 * Parses one JSON purchase record from the store in the constructor. It keeps the raw text for
 * toString and pulls out the product id and the purchase token. A malformed string makes the
 * constructor throw JSONException, so no half-built Purchase exists.
 */
package com.syrotro.funkyfonts.inAppPurchase;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One purchase as the store reports it in its JSON purchase data.
 */
public class Purchase {

    private final String itemType;
    private final String originalJson;
    private final String sku;
    private final String token;

    public Purchase(String itemType, String jsonPurchaseInfo) throws JSONException {
        this.itemType = itemType;
        this.originalJson = jsonPurchaseInfo;
        JSONObject json = new JSONObject(jsonPurchaseInfo);
        // optString gives an empty string for a missing key instead of throwing, so a record
        // without productId or purchaseToken still builds.
        this.sku = json.optString("productId");
        this.token = json.optString("purchaseToken");
    }

    public String getSku() {
        return sku;
    }

    /**
     * Package-private, so only classes in the billing package can read the token.
     */
    String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "PurchaseInfo(type:" + itemType + "):" + originalJson;
    }
}
