/*
 * Logs a CorruptionException raised while reading the settings DataStore, tagged with the current
 * process name, and returns b_2(true).
 */
package app.session

import android.app.Application
import android.os.Build
import android.os.Process
import android.util.Log
import app.ProcessNames
import R1.CorruptionException
import V1.b_2

object SessionsSettingsCorruptionHandler : (CorruptionException) -> b_2 {

    /**
     * Invoked when a CorruptionException is encountered reading Sessions settings.
     */
    override fun invoke(ex: CorruptionException): b_2 {
        // Uses the newest available API: myProcessName on 33+, getProcessName on 28+, otherwise
        // ProcessNames. If every source gives null, the name is empty.
        val processName =
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                    Process.myProcessName()

                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ->
                    Application.getProcessName() ?: ProcessNames.processName() ?: ""

                else -> ProcessNames.processName() ?: ""
            }
        Log.w("SessionsSettings", "CorruptionException in settings DataStore in $processName.", ex)
        return b_2(true)
    }
}
