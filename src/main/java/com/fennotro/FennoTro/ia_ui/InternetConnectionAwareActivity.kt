package com.FennoTro.FennoTro.ia_ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.controls.InternetStatus
import com.FennoTro.FennoTro.ia_ui.mvp.SwipeBackBaseActivity

/**
 * Should be extended by a class that intends on listening to offline/online broadcasts.
 *
 */
public abstract class InternetConnectionAwareActivity: SwipeBackBaseActivity() {
    private var localBroadcastManager: LocalBroadcastManager? = null
    private var networkReceiver: BroadcastReceiver? = null

    /**
     * This method tells the implementor that a local broadcast has been received saying that the network
     * is either unavailable or available.
     *
     * @param isNetworkAvailable
     */
    protected abstract fun showNetworkStatus(isNetworkAvailable: Boolean)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val internetStatus = InternetStatus(this)
        val intentFilter = IntentFilter(FennoTroApplication.NETWORK_AVAILABLE_ACTION)
        localBroadcastManager = LocalBroadcastManager.getInstance(this)
        val receiver = object: BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // A broadcast that lacks this extra counts as network available.
                val isNetworkAvailable = intent.getBooleanExtra(FennoTroApplication.IS_NETWORK_AVAILABLE, true)
                // Fall back to a direct connectivity check when the broadcast reports no network
                showNetworkStatus(isNetworkAvailable || internetStatus.isInternetOn == true)
            }
        }
        networkReceiver = receiver
        // Each activity registers its own receiver, which must be unregistered in
        // onActivityDestroy or the manager keeps holding this activity.
        localBroadcastManager?.registerReceiver(receiver, intentFilter)
    }

    /**
     * This does nothing if onCreate never ran, since both fields are still null then.
     */
    override fun onActivityDestroy() {
        localBroadcastManager?.let { lbm ->
            networkReceiver?.let { br ->
                lbm.unregisterReceiver(br)
            }
        }
    }
}
