/*
 * Wraps every New Relic agent call behind one initialized flag, so callers can record breadcrumbs,
 * custom events, interactions and handled exceptions without checking whether the agent runs.
 * initialize must run first; until it sets the flag, every other method returns without effect and
 * startInteraction returns an empty id.
 */
package com.fennotro.analytics.newrelic

import android.content.Context
import android.util.Log
import com.newrelic.agent.android.NewRelic

object NewRelicUtil {
    private var isNewRelicInitialized = false
    private const val TAG = "NewRelicUtil"

    fun initialize(context: Context) {
        // No application token is configured, so NewRelic is not started.
        if ("".isNotBlank() && !isNewRelicInitialized) {
            NewRelic.withApplicationToken("")
                .start(context)
            isNewRelicInitialized = true
        } else {
            // Also reached when the agent is already initialized, so a second call logs this
            // message instead of starting the agent again.
            Log.i(TAG, "NewRelic token is missing. Cannot start.")
        }
    }

    internal fun setUserId(userId: String?) {
        if (isNewRelicInitialized && !userId.isNullOrBlank()) {
            NewRelic.setUserId(userId)
        }
    }

    internal fun recordBreadcrumb(breadcrumbName: String) {
        if (isNewRelicInitialized && breadcrumbName.isNotBlank()) {
            NewRelic.recordBreadcrumb(breadcrumbName)
        }
    }

    fun recordCustomEvent(eventType: String, eventAttributes: Map<String, Any?> = emptyMap()) {
        if (isNewRelicInitialized && eventType.isNotBlank()) {
            NewRelic.recordCustomEvent(eventType, eventAttributes)
        }
    }

    fun setInteractionName(name: String) {
        if (!isNewRelicInitialized) return
        NewRelic.setInteractionName(name)
    }

    fun startInteraction(name: String): String {
        if (!isNewRelicInitialized) return ""
        val interactionId = NewRelic.startInteraction(name)
        // A null id from the agent becomes an empty string, which endInteraction treats as nothing
        // to end.
        return interactionId ?: ""
    }

    fun endInteraction(interactionId: String) {
        if (!isNewRelicInitialized) return
        if (interactionId.isNotBlank()) { NewRelic.endInteraction(interactionId) }
    }

    fun recordHandledException(throwable: Throwable) {
        if (!isNewRelicInitialized) return
        NewRelic.recordHandledException(throwable)
    }

    fun recordBreadCrumbAndCustomEvent(
        breadcrumbName: String,
        eventType: String,
        eventAttributes: Map<String, Any?> = emptyMap(),
    ) {
        // Each call checks its own name separately, so a blank breadcrumbName still lets the
        // custom event through.
        recordBreadcrumb(breadcrumbName)
        recordCustomEvent(eventType, eventAttributes)
    }

    fun endInteractionWithHandledException(interactionId: String, throwable: Throwable) {
        endInteraction(interactionId)
        recordHandledException(throwable)
    }
}
