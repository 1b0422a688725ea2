package com.syrotro.funkyfonts.networkReciever;

import android.content.Context;
import android.net.ConnectivityManager;

import com.syrotro.funkyfonts.utils.Connection_Detector;

public class NetworkUtil {

    /**
     * Names the connected network type, or gives an empty string when there is no connection.
     */
    public static String getConnectivityStatusString(Context context) {
        if (!Connection_Detector.isInternetAvailable(context)) {
            return "";
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIFI) {
            return "Wifi enabled";
        }
        return "Mobile data enabled";
    }
}
