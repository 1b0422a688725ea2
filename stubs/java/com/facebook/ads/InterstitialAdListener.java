/*
 * Stand-in for the ad service's SDK (com.facebook.android:audience-network-sdk), which is not
 * served here and whose ad service this machine lacks: only the members the app calls.
 */
package com.facebook.ads;

public interface InterstitialAdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
