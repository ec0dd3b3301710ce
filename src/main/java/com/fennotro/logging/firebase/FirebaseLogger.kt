/*
 * Sends analytics events to Firebase and stamps each one with shared context. event() passes the
 * caller's Bundle to core(), which adds identifiers read from the default shared preferences, the
 * default locale's language, a fixed platform and a UTC timestamp, and then logs it. Preferences
 * are read again for each event, and the Firebase instance is created only on first use.
 */
package com.FennoTro.logging.firebase

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager

import com.google.firebase.analytics.FirebaseAnalytics

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.SimpleTimeZone

/**
 * Provides a central place for managing Firebase-based events.
 */

class FirebaseLogger(val context: Context) {

    /**
     * FirebaseAnalytics is lazy-loaded on first use.
     */
    private val firebaseAnalytics by lazy { FirebaseAnalytics.getInstance(context) }

    /**
     * Passing null clears the user ID that Firebase attaches to later events.
     */
    fun setUserId(userId: String?) {
        firebaseAnalytics.setUserId(userId)
    }

    /**
     * Logs an event to Firebase after adding the common parameters.
     */
    fun event(event: String, params: Bundle) {
        // core writes into the caller's Bundle itself, so the common keys stay in it after this
        // returns.
        core(params)
        firebaseAnalytics.logEvent(event, params)
    }

    fun core(params: Bundle)
    {
        params.putString(FUND_ID, getFundIdFromPreferences())
        params.putString(USER_ID, getUserIdFromPreferences())
        params.putString(PERSON_ID, getPersonIdFromPreferences())
        params.putString(UUID,getUUIDFromPreferences())
        params.putString(LANGUAGE, Locale.getDefault().language)
        params.putString(PLATFORM, "android")
        params.putString(EVENT_AT, GetUTCdatetimeAsString())
    }

    fun getSharedPreferences(): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
    }

    /**
     * Each getter returns null when its key was never stored, so the matching event parameter is
     * null.
     */
    fun getUUIDFromPreferences(): String? {
        return this.getSharedPreferences().getString("device_UUID", null)
    }

    fun  getFundIdFromPreferences(): String? {
        return  this.getSharedPreferences().getString("fund_id", null)
    }

    fun getUserIdFromPreferences(): String? {
        return this.getSharedPreferences().getString("user_id", null)
    }

    fun getSessionIdFromPreferences(): String? {
        return this.getSharedPreferences().getString("session_id", null)
    }

    fun getPersonIdFromPreferences(): String? {
        return this.getSharedPreferences().getString("person_id", null)
    }

    fun getRCIdFromPreferences(): String? {
        // Unlike the other getters, a missing rcid yields an empty string instead of null.
        return this.getSharedPreferences().getString("rcid", "")
    }

    private fun  GetUTCdatetimeAsString(): String
    {
        // Z renders the zone offset, which is always +0000 here, and a new formatter per call
        // avoids sharing a SimpleDateFormat, which is not thread-safe.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        val tz = SimpleTimeZone(0, "UTC")
        sdf.setTimeZone(tz)

        val nowAsISO = sdf.format(Date())

        return nowAsISO
    }
    /**
     * Fields used in Firebase.
     */
    companion object {
        const val IS_CO           = "isCO"
        const val USER_TYPE       = "userType"
        const val SHARE_KEY       = "share"
        const val SCREEN_NAME     = "screenName"
        const val CAMPAIGN_NAME   = "campaignName"
        const val CAMPAIGN_ID     = "campaignId"
        const val CAMPAIGN_URL    = "campaignUrl"
        const val SHARE_METHOD    = "shareMethod"
        /**
         * core overwrites the keys from fundId to eventAt on every event, replacing any value the
         * caller put under them.
         */
        const val FUND_ID         = "fundId"
        const val USER_ID         = "userId"
        const val PERSON_ID         = "personId"
        const val LANGUAGE      = "language"
        const val PLATFORM      = "platform"
        const val UUID      = "uuid"
        const val EVENT_AT     = "eventAt"

        const val EVENT_ID = "event"
    }
}
