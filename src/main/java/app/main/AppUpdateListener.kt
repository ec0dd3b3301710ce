/*
 * Handles values passed to a one-argument callback for the main activity. Kind 0 stores a Boolean
 * in the user states manager's isDeferredSusi flag, and any other kind treats the value as
 * AppUpdateInfo. Kind 1 may start a new in-app update, while other kinds only resume one. Both
 * paths go through the activity's update manager and launcher and log a start, resume or error
 * event.
 */
package app.main

import app.analytics2.AnalyticsLogger
import app.update.AppUpdateInfo
import app.update.AppUpdateOptions
import com.fennotro.mobile.MainActivity

class AppUpdateListener(private val activity: MainActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // The value must be a non-null Boolean, or the cast throws.
            0 -> activity.viewModel.userStatesManager.isDeferredSusi = value as Boolean
            else -> onAppUpdateInfo(value as AppUpdateInfo)
        }
    }

    /**
     * This can also be called directly, and with kind 0 it falls into the resume branch.
     */
    fun onAppUpdateInfo(appUpdateInfo: AppUpdateInfo) {
        when (kind) {
            1 -> {
                // start the update flow only for an available update with priority 4 or higher
                if (appUpdateInfo.updateAvailability == 2 && appUpdateInfo.updatePriority >= 4 &&
                    appUpdateInfo.updateIntentFor(AppUpdateOptions.newBuilder().build()) != null
                ) {
                    // Any exception from starting the flow is caught and logged as an error event,
                    // so a failure here does not reach the caller.
                    try {
                        AnalyticsLogger.logEvent("InAppUpdateStart")
                        activity.appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            activity.appUpdateLauncher,
                            AppUpdateOptions.newBuilder().build()
                        )
                    } catch (e: Exception) {
                        AnalyticsLogger.logEvent("InAppUpdateError")
                    }
                }
            }

            else -> {
                // resume an update that is already in progress
                if (appUpdateInfo.updateAvailability == 3) {
                    // As with a new update, an exception while resuming is logged and not
                    // rethrown.
                    try {
                        AnalyticsLogger.logEvent("InAppUpdateResume")
                        activity.appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            activity.appUpdateLauncher,
                            AppUpdateOptions.newBuilder().build()
                        )
                    } catch (e: Exception) {
                        AnalyticsLogger.logEvent("InAppUpdateResumeError")
                    }
                }
            }
        }
    }
}
