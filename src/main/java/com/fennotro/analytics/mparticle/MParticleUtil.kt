/*
 * Exposes the mParticle entry points and keeps a process-wide login flag; LoggerKit routes custom
 * events and screen views here, and the internal modifier keeps those two calls within this
 * module.
 */
package com.fennotro.analytics.mparticle

import android.content.Context

object MParticleUtil {
    private const val ANDROID = "Android"
    private var isUserLoggedIn = false

    fun setUserLoggedIn(loggedIn: Boolean) {
        isUserLoggedIn = loggedIn
    }

    fun initialize(context: Context) {
    }

    fun setIdentity(email: String, personId: String, number: String, name: String) {
    }

    internal fun logCustomEvent(eventName: String, map: Map<String, String>? = null) {
    }

    internal fun logScreenTracking(screenName: String) {
    }

    fun logOut() {
    }
}
