/*
 * Requests update information for the app's own package and starts an update flow from the
 * returned info object. requestUpdateInfo2 fails at once when the manager has no connection;
 * otherwise it posts a request to the connection's handler and returns a task that completes
 * later. startUpdateFlow launches the intent sender at most once per info object by setting its i
 * flag.
 */
package app.update

import Ia.a_2
import Ia.h_2
import android.content.Context
import android.content.IntentSender
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.k_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import w5.p_2

class AppUpdateManager(
    val manager: h_2,
    val context: Context,
) {

    init {
        Handler(Looper.getMainLooper())
    }

    fun requestUpdateInfo2(): Task<Any?> {
        val packageName = context.packageName
        val logger: p_2 = h_2.e
        val service = manager
        val connection: Ja.p_2? = service.a
        val task: Task<Any?>
        if (connection == null) {
            val args = arrayOf<Any?>(-9)
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", p_2.b(logger.b, "onError(%d)", args))
            }
            // The failed task carries the same -9 code that was logged through onError.
            task = Tasks.forException(k_2(-9, 1))
        } else {
            logger.a("requestUpdateInfo(%s)", packageName)
            val source = TaskCompletionSource<Any?>()
            val request = Ja.m_2(service, source, packageName, source)
            val post = Ja.m_2(connection, source, source, request)
            connection.a().post(post)
            task = source.task
        }
        return task
    }

    companion object {
        @JvmStatic
        fun startUpdateFlow(updateInfo: a_2?, launcher: ActivityResultLauncher<IntentSenderRequest>?, options: Ia.k_2?) {
            // Launching needs non-null info and launcher, a non-null result from a(options), and i
            // still false. Setting i first makes any repeat call with the same info do nothing.
            if (updateInfo != null && launcher != null && updateInfo.a(options) != null && !updateInfo.i) {
                updateInfo.i = true
                val intentSender: IntentSender = updateInfo.a(options)!!.intentSender
                val request: IntentSenderRequest = IntentSenderRequest(intentSender, null, 0, 0)
                launcher.launch(request)
            }
        }
    }
}
