/*
 * Reads the active network's capabilities from the connectivity service on every access; nothing
 * is cached.
 */
package com.FennoTro.FennoTro.controls

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Whether the device has a network connection that reaches the internet. */
class InternetStatus(private val context: Context) {

    val isInternetOn: Boolean?
        get() {
            // Null means no connectivity service was found. False means the active network has no
            // capabilities.
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return null
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
}
