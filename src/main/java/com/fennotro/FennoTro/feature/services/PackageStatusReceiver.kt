/*
 * Reacts to broadcast intents. On first launch it connects to the Play install referrer service,
 * and on boot or a clock change it reschedules a stored local notification. Each onReceive first
 * runs setupKoin, which fills the sharedPreferences and logger fields that every later step reads.
 * The referrer path is asynchronous: startConnection passes this object as the listener, and
 * onInstallReferrerSetupFinished later reads the referrer through the same referrerClient field.
 * It logs the referrer, stores it in preferences and ends the connection. Other response codes are
 * only logged.
 */
package com.FennoTro.FennoTro.feature.services

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.RemoteException
import com.FennoTro.FennoTro.base.appComponent
import com.FennoTro.FennoTro.services.AlarmScheduler
import com.FennoTro.logging.BaseLogger
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.android.gms.analytics.CampaignTrackingReceiver
import org.koin.standalone.StandAloneContext
import timber.log.Timber

class PackageStatusReceiver : CampaignTrackingReceiver(), InstallReferrerStateListener {

    /**
     * Kept as a field because the result arrives later in onInstallReferrerSetupFinished, which
     * must query and close this same client.
     */
    private var referrerClient: InstallReferrerClient? = null
    /**
     * Null until setupKoin runs; every use goes through safe calls, so a missing instance skips
     * the write or read instead of failing.
     */
    var sharedPreferences: SharedPreferences? = null
    var logger: BaseLogger? = null

    override fun onReceive(context: Context, intent: Intent?) {
        setupKoin()
        intent?.action?.let {
            when (it) {
                "android.intent.action.PACKAGE_FIRST_LAUNCH" -> {
                    referrerClient = InstallReferrerClient.newBuilder(context).build()
                    // Returns at once; the outcome is delivered to onInstallReferrerSetupFinished
                    // on this listener.
                    referrerClient?.startConnection(this)
                }
                "android.intent.action.BOOT_COMPLETED", "android.intent.action.TIME_SET" -> {
                    val notificationTime =
                        sharedPreferences?.getLong("local_notification_time", 0L) ?: 0L
                    val memento =
                        sharedPreferences?.getString("local_notification_memento", "")
                            ?: ""

                    // The alarm is only recreated while the stored time is still ahead and a
                    // memento exists. With the default time of 0, the current time is never
                    // smaller, so nothing is scheduled.
                    if (System.currentTimeMillis() < notificationTime && memento.isNotEmpty()) {
                        AlarmScheduler(
                            context,
                            sharedPreferences
                        ).createPendingIntent(memento, notificationTime)
                    }
                }
            }
        }
    }

    private fun setupKoin() {
        // Start Koin if it isn't running yet
        val koin = try {
            // getKoin signals a context that was never started with IllegalStateException, which
            // is what routes the first call to startKoin.
            StandAloneContext.getKoin()
        } catch (e: IllegalStateException) {
            StandAloneContext.startKoin(appComponent)
        }
        sharedPreferences = koin.koinContext.get<SharedPreferences>()
        logger = koin.koinContext.get<BaseLogger>()
    }

    /**
     * Errors from the editor are logged rather than thrown, so one bad write does not stop the
     * remaining pairs. apply does not wait for the write to finish.
     */
    fun saveUTMtoSharedPreferences(key: String, value: String) {
        try {
            sharedPreferences?.edit()?.putString(key, value)?.apply()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                Timber.d("InstallReferrer Response.OK")
                try {
                    val referrer = referrerClient?.installReferrer?.installReferrer
                    if (referrer != null) {
                        logReferrer(referrer)
                        // The referrer is a query string: save it whole, then each UTM key=value pair
                        referrer.split("&")
                            .dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                            .also { referrersArray ->
                                if (referrersArray.isNotEmpty()) {
                                    saveUTMtoSharedPreferences(
                                        "utm_link",
                                        referrer
                                    )
                                    referrersArray.forEach {
                                        val installRef =
                                            it.split("=").dropLastWhile { it.isEmpty() }
                                                .toTypedArray()
                                        // Only exact key=value pairs are kept. For example,
                                        // utm_source=google saves google under utm_source.
                                        // utm_term=a=b splits into three parts and is skipped, and
                                        // utm_x= loses its empty tail to dropLastWhile, leaving
                                        // one part, so it is skipped too.
                                        if (installRef.size == 2 && isUtmKey(installRef[0])) {
                                            val key = installRef[0]
                                            val value = installRef[1]
                                            Timber.d("$key-$value")
                                            saveUTMtoSharedPreferences(
                                                key,
                                                value
                                            )
                                        }
                                    }
                                }
                            }
                    }
                    Timber.d("InstallReferrer $referrer")
                } catch (e: RemoteException) {
                    Timber.e(e)
                } finally {
                    // Reached after the read whether or not it succeeded.
                    referrerClient?.endConnection()
                }
            }
            InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED -> {
                Timber.w("InstallReferrer Response.SERVICE_DISCONNECTED")
            }
            InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR -> {
                Timber.w("InstallReferrer Response.DEVELOPER_ERROR")
            }
            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                Timber.w("InstallReferrer Response.FEATURE_NOT_SUPPORTED")
            }
            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                Timber.w("InstallReferrer Response.SERVICE_UNAVAILABLE")
            }
        }
    }

    /**
     * Excluding utm_link stops a query parameter of that name from overwriting the full referrer
     * saved under that key.
     */
    private fun isUtmKey(key: String): Boolean =
        key.startsWith("utm_") && key != "utm_link"

    private fun logReferrer(referrer: String) {
        logger?.event("referrer_sent", hashMapOf<String, Any>("referrer" to referrer))
    }

    /**
     * Only logged; no reconnect is attempted.
     */
    override fun onInstallReferrerServiceDisconnected() {
        Timber.w("InstallReferrer onInstallReferrerServiceDisconnected()")
    }
}
