/*
 * Registers and unregisters a caller-supplied receiver for SMS Retriever broadcasts on an
 * activity. Any exception is logged rather than thrown.
 */
package com.FennoTro.FennoTro.managers

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.IntentFilter
import com.google.android.gms.auth.api.phone.SmsRetriever
import timber.log.Timber

object SmsReceiver {

    private val intentFilter: IntentFilter =
        IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)

    fun registerReceiver(smsVerificationReceiver: BroadcastReceiver, activity: Activity) {
        try {
            // Only senders holding SmsRetriever.SEND_PERMISSION reach the receiver. The null
            // handler runs onReceive on the main thread.
            activity.registerReceiver(
                smsVerificationReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null
            )
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun unregisterReceiver(smsVerificationReceiver: BroadcastReceiver, activity: Activity) {
        try {
            activity.unregisterReceiver(smsVerificationReceiver)
        } catch (e: Exception) {
            // Unregistering a receiver that was never registered throws IllegalArgumentException.
            // It ends up here, so calling this twice is harmless.
            Timber.e(e)
        }
    }
}
