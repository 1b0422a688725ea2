/*
 * Stand-in for the ad service's SDK (com.facebook.android:audience-network-sdk), which is not
 * served here and whose ad service this machine lacks: only the members the app calls. The banner
 * stays empty.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdView extends LinearLayout implements Ad {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    @Override
    public void loadAd() {
    }

    @Override
    public void destroy() {
    }
}
