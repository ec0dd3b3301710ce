/*
 * Signs in with an email and password and emits Loading first. On success it emits the
 * X-Auth-Token header. On failure it emits an error carrying the HTTP status and the remaining
 * rate-limit allowance, so callers can tell, say, a 401 from a 429.
 */
package app.auth

import com.fennotro.common.Resource
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import account.ActiveFundMapper
import java.io.IOException

class SignInFlow(
    private val mapper: ActiveFundMapper,
    private val email: String,
    private val password: String,
) {
    suspend fun collect(collector: FlowCollector<Resource<String>>) = try {
        collector.emit(Resource.Loading())
        val response = mapper.repository.signInAccount(email, password)

        with(response.raw()) {
            // The status is kept as text, so 429 becomes "429", and this text is the error message
            // on the failure branch.
            val statusCode = code.toString()
            if (isSuccessful) {
                val xAuthToken = header("X-Auth-Token")
                @Suppress("UNCHECKED_CAST") collector.emit(Resource.Success(xAuthToken) as Resource<String>)
            } else {
                // Null when the response has no x-ratelimit-remaining header.
                val rateLimitRemaining = headers["x-ratelimit-remaining"]
                collector.emit(Resource.Error(statusCode, rateLimitRemaining))
            }
        }
    } catch (e: IOException) {
        collector.emit(Resource.Error("NetworkError"))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        val crashlytics = Firebase.crashlytics
        crashlytics.log("source: SignIn")
        crashlytics.recordException(e)
        collector.emit(Resource.Error("ServerError"))
    }
}
