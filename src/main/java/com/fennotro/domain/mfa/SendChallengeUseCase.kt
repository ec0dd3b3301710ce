/*
 * Sends an MFA challenge as a cold Flow that emits Loading and then one outcome. The request
 * combines the caller's arguments with the recaptcha token held by RecaptchaManager and goes out
 * through the repository. A 401 maps to UnauthorizedError, other failing statuses and
 * HttpException map to UnexpectedError, and IOException maps to ServerError, while a success
 * carries a response header value.
 */
package com.fennotro.domain.mfa

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroPersonRepository
import com.fennotro.network.model.MFAChallengeRequest
import com.fennotro.network.recaptcha.RecaptchaManager
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class SendChallengeUseCase @Inject constructor(
    private val fennoTroPersonRepository: FennoTroPersonRepository,
    private val recaptchaManager: RecaptchaManager
) {

    /**
     * Nothing runs until the returned flow is collected, and each collection sends a fresh
     * request.
     */
    suspend operator fun invoke(
        token: String,
        countryCode: String = "",
        phoneNumber: String = "",
        smsOptIn: Boolean = true,
        type: String = ""
    ): Flow<Resource<String>>  {
        return flow {
            try {
                emit(Resource.Loading())
                val typeValue = type.ifEmpty { null }
                // The token is read when the flow is collected, so whatever token is current at
                // that moment is sent.
                val recaptchaToken = recaptchaManager.recaptchaToken

                val request = MFAChallengeRequest(
                    countryCode,
                    phoneNumber,
                    smsOptIn,
                    typeValue,
                    recaptchaToken
                )

                val response = fennoTroPersonRepository.sendChallenge(request)

                // This is checked before isSuccessful so that a 401 gets its own error instead of
                // the generic one.
                if (response.code() == 401) {
                    emit(Resource.Error(Errors.UnauthorizedError.name))
                    return@flow
                }
                // Any other non-2xx status fails like an HTTP error, never as Success.
                if (!response.isSuccessful) {
                    emit(Resource.Error(Errors.UnexpectedError.name))
                    return@flow
                }

                // The payload is the X-Auth-Token header's value (null if absent), not the body.
                emit(Resource.Success(response.headers()["X-Auth-Token"]))
            } catch (e: HttpException) {
                emit(Resource.Error(Errors.UnexpectedError.name))
            } catch (e: IOException) {
                // Network or I/O failures are reported as ServerError.
                emit(Resource.Error(Errors.ServerError.name))
            }
        }
    }
}
