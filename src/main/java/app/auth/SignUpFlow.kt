/*
 * Runs one sign-up attempt and reports progress to a flow collector as Resource values: Loading
 * first, then a recaptcha token is fetched and sent with the constructor's fields through the
 * person repository. A 2xx reply yields Success with the X-Auth-Token header; failures yield Error
 * carrying the status code, NetworkError or ServerError.
 */
package app.auth

import app.services.ServiceHolder
import com.fennotro.common.Resource
import com.fennotro.network.model.SignupModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

class SignUpFlow(
    private val firstName: String,
    private val lastName: String,
    private val email: String,
    private val password: String,
    private val services: ServiceHolder,
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<String?>>) {
        try {
            collector.emit(Resource.Loading())
            val token = services.recaptchaManager.getRecaptchaToken()
            val model = SignupModel(
                firstName,
                lastName,
                email,
                password,
                true,
                token
            )
            val response = services.personRepository.signupAccount(model)
            val httpResponse = response.raw()
            if (httpResponse.isSuccessful) {
                // The header may be absent, so Success can carry null, which Resource<String?>
                // allows.
                val sessionToken = response.raw().header("X-Auth-Token")
                collector.emit(Resource.Success(sessionToken))
            } else {
                collector.emit(Resource.Error(httpResponse.code.toString()))
            }
        } catch (netEx: IOException) {
            collector.emit(Resource.Error("NetworkError"))
        } catch (ex: Exception) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log("source: SignUp")
            crashlytics.recordException(ex)
            collector.emit(Resource.Error("ServerError"))
        }
    }
}
