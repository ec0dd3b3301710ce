/*
 * Filters app events using deprecated-event settings fetched for the current application.
 * loadDeprecatedEvents parses the settings JSON into a set of fully deprecated event names and a
 * list of per-event deprecated parameter holders. removeDeprecatedEvents then drops, in place,
 * each event whose name is in that set, but only while enabled is true. Failures go to
 * CrashReporter, and each method returns at once while CrashReporter reports it as already
 * reported.
 */
package app.eventfilter

import app.crash.CrashReporter
import app.events.model.AppEvent
import app.sdk.SdkContext
import app.settings.AppSettingsManager
import app.settings.DeprecatedParamParser
import app.settings.FetchedAppSettings
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashSet

object DeprecatedEventFilter {

    /**
     * Defaults to false, so removeDeprecatedEvents changes nothing until a caller sets it.
     */
    var enabled = false

    private val deprecatedParamConfigs = ArrayList<ItemHolder>()
    /**
     * Names are only ever added here, so they persist across reloads, unlike
     * deprecatedParamConfigs, which is cleared on each non-empty load.
     */
    private val deprecatedEvents = HashSet<String>()

    @JvmStatic
    fun removeDeprecatedEvents(events: ArrayList<AppEvent>) {

        if (CrashReporter.isReported(DeprecatedEventFilter::class.java)) {
            return
        }

        try {
            if (!enabled) {
                return
            }

            // Removing through the iterator edits the caller's list in place without a
            // ConcurrentModificationException.
            val iter = events.iterator()
            while (iter.hasNext()) {
                val event = iter.next()
                if (deprecatedEvents.contains(event.eventName)) {
                    iter.remove()
                }
            }
        } catch (e: Throwable) {
            CrashReporter.report(DeprecatedEventFilter::class.java, e)
        }
    }

    @Synchronized
    fun loadDeprecatedEvents() {

        if (CrashReporter.isReported(this)) {
            return
        }

        try {
            val settings: FetchedAppSettings = AppSettingsManager.getAppSettings(
                SdkContext.getApplicationId(),
                false
            ) ?: return

            val rawJSON: String = settings.deprecatedEventsJson ?: return

            // An empty string leaves both collections as they were.
            if (rawJSON.length > 0) {
                val json = JSONObject(rawJSON)
                deprecatedParamConfigs.clear()
                val propertiesIter: Iterator<String> = json.keys()
                while (propertiesIter.hasNext()) {
                    val eventName = propertiesIter.next()
                    // A key whose value is not a JSON object throws here and ends the loop,
                    // leaving the configs list partly rebuilt.
                    val eventData = json.getJSONObject(eventName)
                    if (eventData != null) {
                        val isDeprecatedEvent = eventData.optBoolean("is_deprecated_event")
                        if (isDeprecatedEvent) {
                            deprecatedEvents.add(eventName)
                        } else {
                            val parameters = eventData.optJSONArray("deprecated_param")
                            val deprecatedParams = ItemHolder()
                            deprecatedParams.name = eventName
                            deprecatedParams.items = ArrayList<String>()
                            if (parameters != null) {
                                deprecatedParams.items = DeprecatedParamParser.parse(parameters)
                            }
                            deprecatedParamConfigs.add(deprecatedParams)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            //swallow
        } catch (e: Throwable) {
            // Exceptions such as a JSONException from malformed JSON are swallowed by the earlier
            // catch, so only Errors reach this report.
            CrashReporter.report(this, e)
        }
    }
}
