/*
 * Turns each connectivity broadcast into a call on the receiving context, which must implement
 * ConnectivityReceiverListener or the cast throws; the latest status text is kept in a static
 * field.
 */
package com.syrotro.funkyfonts.networkReciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyReceiver extends BroadcastReceiver {

    public static String status;
    @Override
    public void onReceive(Context context, Intent intent) {
        status = NetworkUtil.getConnectivityStatusString(context);
        // An empty status string is read as offline and replaced by a readable message.
        if(status.isEmpty()){
            status="No Internet Connection";

                ((ConnectivityReceiverListener)context).onNetworkConnectionChanged(false);


        }else{
            ((ConnectivityReceiverListener)context).onNetworkConnectionChanged(true);

        }
    }


    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }
}
