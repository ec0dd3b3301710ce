/*
 * Submits a multi-factor challenge answer with a freshly fetched reCAPTCHA token and turns the
 * HTTP result into a Resource: Loading first, then an auth token or a named error. The challenge
 * token, delivery method and remember-device flag from the constructor go into the request
 * unchanged.
 */
package app.auth

import api.ApiClient
import com.fennotro.common.Resource
import com.fennotro.network.model.MFAChallengeRequest
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

private const val CHALLENGE_SOURCE = "SendChallenge"
private const val CHALLENGE_SOURCE_LOG = "source: $CHALLENGE_SOURCE"

class SendChallengeFlow(
    private val code: String,
    private val repositories: ApiClient,
    private val challengeToken: String,
    private val deliveryMethod: String,
    private val rememberDevice: Boolean,
) {
    suspend fun collect(collector: FlowCollector<Resource<String>>) {
        try {
            collector.emit(Resource.Loading())
            // An empty code is sent as null, not as an empty string.
            val invalidCode = if (code == "") null else code
            // The reCAPTCHA token is fetched inside the try, so a failure here goes through the
            // same error handlers as a failure of the request itself.
            val recaptchaToken = repositories.recaptchaManager.getRecaptchaToken()
            val response = repositories.personRepository.sendChallenge(
                MFAChallengeRequest(
                    challengeToken,
                    deliveryMethod,
                    rememberDevice,
                    invalidCode,
                    recaptchaToken,
                ),
            )

            val statusCode = response.raw().code
            // 401 maps to an unauthorized error and any other non-2xx code to a server error.
            // Only 2xx emits Success.
            if (statusCode == 401) {
                collector.emit(Resource.Error("UnauthorizedError"))
            } else if (!response.raw().isSuccessful) {
                collector.emit(Resource.Error("ServerError"))
            } else {
                // The token is read from the X-Auth-Token response header. OkHttp returns null
                // when that header is absent, so Success can carry null.
                val xAuthToken = response.raw().header("X-Auth-Token")
                collector.emit(Resource.Success(xAuthToken))
            }
        } catch (e: IOException) {
            collector.emit(Resource.Error("NetworkError"))
        } catch (e: Exception) {
            val crashlytics = Firebase.crashlytics
            crashlytics.log(CHALLENGE_SOURCE_LOG)
            crashlytics.recordException(e)

            collector.emit(Resource.Error("ServerError"))
        }
    }
}
