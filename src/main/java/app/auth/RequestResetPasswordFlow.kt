/*
 * Sends a password reset request for one email address and emits Loading, then Success or a named
 * error. Only the raw HTTP success flag decides between Success and UnexpectedError.
 */
package app.auth

import app.emailflow.DraftCampaignLoader
import com.fennotro.common.Resource
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

class RequestResetPasswordFlow(
    private val loader: DraftCampaignLoader,
    private val email: String,
) {
    suspend fun collect(collector: FlowCollector<Resource<Unit>>) {
        try {
            collector.emit(Resource.Loading())
            val response = loader.repository.sendRequestPassword(email)
            when {
                // isSuccessful is true only for 2xx codes, so a 404 or 500 response yields
                // UnexpectedError, not ServerError.
                response.raw().isSuccessful -> collector.emit(Resource.Success(Unit))
                else -> collector.emit(Resource.Error("UnexpectedError"))
            }
        } catch (e: IOException) {
            collector.emit(Resource.Error("NetworkError"))
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine is not caught by the Exception handler
            // below and reported as a crash.
            throw e
        } catch (e: Exception) {
            val crashlytics = Firebase.crashlytics
            crashlytics.log("source: RequestResetPassword")
            crashlytics.recordException(e)

            collector.emit(Resource.Error("ServerError"))
        }
    }
}
