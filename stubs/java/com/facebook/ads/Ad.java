/*
 * Stand-in for the ad service's SDK (com.facebook.android:audience-network-sdk), which is not
 * served here and whose ad service this machine lacks: only the members the app calls. No ad is
 * ever available: banners stay empty and interstitials report an error.
 */
package com.facebook.ads;

public interface Ad {

    void loadAd();

    void destroy();
}
