/*
 * Static wrapper around Firebase Crashlytics that tags reports with the current user. setUserId
 * stores the id. Each log or recordException call first sets the Crashlytics user id to the
 * Amplitude device id plus that stored id, so every report carries both. setCustomKey passes
 * straight through.
 */
package com.FennoTro.logging.firebase

import com.amplitude.api.Amplitude
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.jvm.JvmStatic

class CrashlyticsLogger {

    companion object {
        const val USER_ID = "USER_ID"
        /**
         * Created on first use, so Crashlytics is fetched only once the logger is called.
         */
        private val firebaseCrashlytics by lazy { FirebaseCrashlytics.getInstance() }
        private var currentUserId: String = ""

        private fun configureUserId() {
            // For example, device "d1" and user "u7" give "d1 / u7", and with no user set it gives
            // "d1 / ".
            val amplitudeDeviceId = Amplitude.getInstance().deviceId ?: ""
            firebaseCrashlytics.setUserId("$amplitudeDeviceId / $currentUserId")
            firebaseCrashlytics.setCustomKey(USER_ID, currentUserId)
        }

        @JvmStatic
        fun recordException(throwable: Throwable) {
            configureUserId()
            firebaseCrashlytics.recordException(throwable)
        }

        @JvmStatic
        fun log(message: String) {
            configureUserId()
            firebaseCrashlytics.log(message)
        }

        @JvmStatic
        fun setCustomKey(key: String, value: String) {
            firebaseCrashlytics.setCustomKey(key, value)
        }

        @JvmStatic
        fun setUserId(id: String?) {
            // A null id is stored as empty, so later reports name only the device.
            currentUserId = id ?: ""
            firebaseCrashlytics.setCustomKey(USER_ID, currentUserId)
        }
    }
}
