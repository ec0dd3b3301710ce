/*
 * Sends analytics events, errors and screen views to Firebase Crashlytics, AnalyticsTracker, New
 * Relic and mParticle from one stateless object. Each method checks its own input and decides on
 * its own which sinks to call. New Relic calls depend on ContentRenderer.newRelicEnabled, which is
 * read again on every call. Only logScreen builds an mParticle event. It first turns the raw
 * screen name into a normalized key.
 */
package app.analytics2

import app.analytics3.AnalyticsTracker
import app.analytics3.EventCategory
import com.mparticle.MPEvent
import com.mparticle.MParticle
import com.newrelic.agent.android.NewRelic
import monitoring.ContentRenderer
import com.google.firebase.crashlytics.FirebaseCrashlytics

object AnalyticsLogger {
    /**
     * Only logScreen reads this flag. It is compared with == true, so a null value would also skip
     * the mParticle branch.
     */
    private val mParticleEnabled: Boolean? = true

    /**
     * A blank name reaches no sink. With the default logFirebase = false, a call such as
     * logEvent("x") only writes a Crashlytics log line and, if enabled, a New Relic breadcrumb.
     */
    fun logEvent(eventName: String, logFirebase: Boolean = false, customAttributes: Map<String, String>? = null, eventCategory: EventCategory? = null) {
        if (eventName.isBlank()) return
        if (logFirebase) {
            AnalyticsTracker.logEvent(eventName, eventCategory, customAttributes)
        }
        FirebaseCrashlytics.getInstance().log(eventName)
        if (ContentRenderer.newRelicEnabled && !eventName.isBlank()) {
            NewRelic.recordBreadcrumb(eventName)
        }
    }

    fun logError(tag: String?, throwable: Exception?) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        if (tag != null) {
            // This line is logged before recordException, so the tag shows in the logs attached to
            // that non-fatal report. A null tag leaves no line.
            crashlytics.log("source: $tag")
        }
        // Record the exception as a non-fatal report
        crashlytics.recordException(throwable)
    }

    /**
     * This goes only to AnalyticsTracker and sends no attributes.
     */
    fun logAnalyticsEvent(eventName: String, category: EventCategory?) {
        if (!eventName.isBlank()) {
            AnalyticsTracker.logEvent(eventName, category, null)
        }
    }

    fun logCustomEvent(eventName: String, customAttributes: Map<String, String>) {
        FirebaseCrashlytics.getInstance().log(eventName)
        // The attributes reach New Relic only. Crashlytics gets just the event name.
        if (ContentRenderer.newRelicEnabled && !eventName.isBlank()) NewRelic.recordCustomEvent(eventName, customAttributes)
    }

    fun logScreen(screenName: String?) {
        // Null or blank names return before any sink is called.
        if (screenName.isNullOrBlank()) return
        // mParticle
        if (mParticleEnabled == true) {
            if (!screenName.isBlank()) {
                val contextInfo = hashMapOf(
                    "platform_source" to "android",
                    "logged_in_state" to if (AnalyticsTracker.loggedIn) "logged in" else "logged out"
                )
                // Every "screen" match is removed, not only the first. For example,
                // "HomeScreen/details" splits to "HomeScreen", then becomes "Home", then "home".
                var screenNameForMParticle = screenName.split('/')[0]
                // Remove "screen" from the name, ignoring case
                screenNameForMParticle = screenNameForMParticle.replace(Regex("screen", RegexOption.IGNORE_CASE), "")

                screenNameForMParticle = screenNameForMParticle.lowercase()
                // The normalized key is mapped through AnalyticsTracker.screenNames. If there is
                // no entry, the key itself is used.
                val screenNameForAttributes = AnalyticsTracker.screenNames.getOrElse(
                    screenNameForMParticle
                ) { screenNameForMParticle }
                val screenNameDict = mapOf("screen_name" to screenNameForAttributes)

                // A name such as "Screen" normalizes to "". If it has no mapping, the event is
                // sent without screen_name.
                if (!screenNameForAttributes.isBlank()) {
                    contextInfo.putAll(screenNameDict)
                }
                val ignoredNotLoggedInScreens = listOf(
                    "manage",
                    "donations",
                    "account"
                )

                // The check uses the mapped name. A logged-out view of "account" is dropped, while
                // a logged-in view is sent.
                if (AnalyticsTracker.loggedIn || !ignoredNotLoggedInScreens.contains(screenNameForAttributes)) {
                    val screenEvent = MPEvent.Builder("Screen")
                        .customAttributes(contextInfo)
                        .build()
                    MParticle.getInstance()?.logScreen(screenEvent)
                }
            }
        }
        // Crashlytics and New Relic get the raw screenName, not the normalized key.
        FirebaseCrashlytics.getInstance().log(screenName)
        if (ContentRenderer.newRelicEnabled && !screenName.isBlank()) NewRelic.recordBreadcrumb(screenName)
    }
}
