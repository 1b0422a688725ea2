/*
 * Stand-in for the ad service's SDK (com.facebook.android:audience-network-sdk), which is not
 * served here and whose ad service this machine lacks: only the members the app calls.
 */
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
