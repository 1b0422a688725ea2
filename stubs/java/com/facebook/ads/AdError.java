/*
 * Stand-in for the ad service's SDK (com.facebook.android:audience-network-sdk), which is not
 * served here and whose ad service this machine lacks: only the members the app calls.
 */
package com.facebook.ads;

public class AdError {

    static final AdError NO_FILL = new AdError("No fill: no ad service is available");

    private final String errorMessage;

    AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
