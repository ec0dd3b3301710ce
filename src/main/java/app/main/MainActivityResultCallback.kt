/*
 * Receives activity results for the main activity, where kind 0 handles the in-app update result
 * and any other kind handles the notification permission result.
 */
package app.main

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.analytics2.AnalyticsLogger
import com.fennotro.mobile.MainActivity

class MainActivityResultCallback(
    private val activity: MainActivity,
    private val kind: Int
) : ActivityResultCallback<Any?> {
    /**
     * The result type depends on kind: ActivityResult for kind 0 and Boolean otherwise, and a
     * mismatch fails at the cast.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> { //about in-app-updates
                val resultCode = (result as ActivityResult).resultCode
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        AnalyticsLogger.logEvent("InAppUpdateSuccess")
                    }

                    Activity.RESULT_CANCELED -> {
                        AnalyticsLogger.logEvent("InAppUpdateCancelled")
                        // A cancelled update closes the activity after the event is logged.
                        activity.finish()
                    }

                    else -> {
                        // Every result code other than OK and CANCELED is logged as an error and
                        // leaves the activity open.
                        AnalyticsLogger.logEvent("InAppUpdateError")
                    }
                }
            }

            else -> { //about the notification permission request
                if (!(result as Boolean)) {  // permission denied
                    // Only a denial is reported here; a granted permission changes nothing.
                    activity.viewModel.onNotificationPermissionRequested()
                }
            }
        }
    }
}
