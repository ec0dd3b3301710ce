/*
 * Starts an in-app review request and sends its outcome to an ActionDispatcher that holds a
 * DispatchLambda built from the review holder and activity. If the review service has no
 * connection in a, it logs an error and the task fails at once. Otherwise a TaskCompletionSource
 * is registered with the connection under its lock, and a request is posted to the connection's
 * handler, so the task finishes later. Both cases attach the same completion listener.
 */
package app.review

import I9.s_2
import La.e_2
import Ma.g_2
import android.app.Activity
import android.util.Log
import app.dispatch.ActionDispatcher
import app.lambdas.DispatchLambda
import com.google.android.gms.common.api.k_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import holders.ServiceHolder

class RequestReviewFlow(
    private val repository: ServiceHolder,
    private val reviewHolder: ServiceHolder,
    private val activity: Activity
) {

    suspend fun requestReviewFlow() {
        val args = arrayOfNulls<Any>(1)
        val callback = DispatchLambda(22, reviewHolder, activity)
        val reviewService = reviewHolder.first as e_2
        val logger: s_2 = e_2.c
        args[0] = reviewService.b
        logger.c("requestInAppReview (%s)", *args)
        val task: Task<Any?>
        if (reviewService.a == null) {
            val noArgs = arrayOfNulls<Any>(0)
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", s_2.d(logger.a, "Play Store app is either not installed or not the official version", noArgs))
            }
            // This failed task still reaches the dispatcher below, so the callback runs on this
            // path too.
            task = Tasks.forException(k_2(-1, 2))
        } else {
            val source = TaskCompletionSource<Any?>()
            val connection = reviewService.a
            val request = g_2(reviewService, source, source, 2)
            synchronized(connection.f) {
                connection.e.add(source)
                source.task.addOnCompleteListener(Ja.k_2(connection, source, 1))
            }
            synchronized(connection.f) {
                // A count above zero before the increment only leads to a debug log; the request
                // is posted either way.
                if (connection.k.getAndIncrement() > 0) {
                    val connectionLogger: s_2 = connection.b
                    val noArgs = arrayOfNulls<Any>(0)
                    if (Log.isLoggable("PlayCore", 3)) {
                        Log.d("PlayCore", s_2.d(connectionLogger.a, "Already connected to the service.", noArgs))
                    }
                }
            }
            val post = g_2(connection, source, request, 0)
            connection.a().post(post)
            task = source.task
        }
        // The listener is added after the request is posted, and a Task still runs listeners added
        // after it has completed.
        task.addOnCompleteListener(ActionDispatcher(0, callback, repository))
    }
}
