/*
 * Relays system connectivity changes inside the app. Each received broadcast becomes a local
 * NETWORK_AVAILABLE_ACTION intent whose IS_NETWORK_AVAILABLE extra says whether an active network
 * is connected or connecting.
 */
package com.FennoTro.FennoTro.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import timber.log.Timber;

public class NetworkStateChangeReceiver extends BroadcastReceiver {
    public static final String IS_NETWORK_AVAILABLE = "isNetworkAvailable";
    public static final String NETWORK_AVAILABLE_ACTION = "com.FennoTro.FennoTro.NetworkAvailable";
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent networkStateIntent = new Intent(NETWORK_AVAILABLE_ACTION);
        boolean isOnline = isConnectedToInternet(context);

        networkStateIntent.putExtra(IS_NETWORK_AVAILABLE, isOnline);

        // Local broadcasts stay inside the process, so only in-app receivers registered for
        // NETWORK_AVAILABLE_ACTION get this intent.
        LocalBroadcastManager.getInstance(context).sendBroadcast(networkStateIntent);

        Timber.d("network connection status changed: %s", isOnline);
    }

    /**
     * Reports false for a null context, for no active network, or when the lookup throws.
     */
    private boolean isConnectedToInternet(Context context) {
        boolean connected = false;
        if(context != null) {
            try {
                ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                connected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
            } catch (Exception ex) {
                Timber.e(ex);
            }
        }
        return connected;
    }
}
