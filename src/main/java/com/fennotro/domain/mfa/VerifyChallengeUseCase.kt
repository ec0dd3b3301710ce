package com.fennotro.domain.mfa

import com.fennotro.common.Errors
import com.fennotro.common.MfaErrors
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroPersonRepository
import com.fennotro.domain.notifications.GetRegisterDeviceNotificationsUseCase

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

class VerifyChallengeUseCase @Inject constructor(
    private val fennoTroPersonRepository: FennoTroPersonRepository,
    private val getRegisterDeviceNotificationsUseCase: GetRegisterDeviceNotificationsUseCase
) {
    /**
     * May emit Loading more than once, since the registration's Loading states are forwarded too.
     */
    suspend operator fun invoke(token: String, code: String): Flow<Resource<String>> = flow {
        try {
            emit(Resource.Loading())
            val response = fennoTroPersonRepository.verifyChallenge(code)
            if (response.isSuccessful) {
                // Read before registration so the same header value (possibly null) is both
                // registered and returned.
                val responseToken = response.raw().header(GFM_MFA_SESSION_TOKEN)
                // Forward the device registration state, reporting the MFA session token on success
                getRegisterDeviceNotificationsUseCase(token, responseToken).collect {
                    when (it) {
                        is Resource.Error -> emit(Resource.Error(it.message))
                        is Resource.Loading -> emit(Resource.Loading())
                        is Resource.Success -> emit(Resource.Success(responseToken))
                    }
                }
            } else {
                // Any non-successful status is reported as a wrong code, whatever the actual
                // status.
                emit(Resource.Error(MfaErrors.WrongCodeTyped.name))
            }
        } catch (e: HttpException) {
            // Also catches HttpException and IOException thrown while collecting the registration
            // flow.
            emit(Resource.Error(Errors.UnexpectedError.name))
        } catch (e: IOException) {
            emit(Resource.Error(Errors.ServerError.name))
        }
    }

    companion object {
        const val GFM_MFA_SESSION_TOKEN = "GFM-Mfa-Session-Token"
    }
}
