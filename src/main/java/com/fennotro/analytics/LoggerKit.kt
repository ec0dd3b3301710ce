/*
 * Forwards app logging to several analytics backends: setUserId tags Crashlytics and New Relic,
 * while log and logScreenEvent send a custom event or screen view to mParticle and copy the same
 * name into the Crashlytics log and a New Relic breadcrumb.
 */
package com.fennotro.analytics

import com.fennotro.analytics.firebase.FirebaseUtil
import com.fennotro.analytics.mparticle.MParticleUtil
import com.fennotro.analytics.newrelic.NewRelicUtil
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

object LoggerKit {
    fun setUserId(userId: String) {
        FirebaseUtil.setUserId(userId)
        NewRelicUtil.setUserId(userId)
    }

    fun log(event: String, map: Map<String, String>? = null) {
        // Blank names stop here, before any backend is called.
        if (event.isBlank()) return
        MParticleUtil.logCustomEvent(eventName = event, map = map)
        Firebase.crashlytics.log(event)
        NewRelicUtil.recordBreadcrumb(breadcrumbName = event)
    }

    fun logScreenEvent(event: String) {
        if (event.isBlank()) return
        MParticleUtil.logScreenTracking(screenName = event)
        Firebase.crashlytics.log(event)
        NewRelicUtil.recordBreadcrumb(breadcrumbName = event)
    }
}
