/*
 * Sends a sign-up request and reports it as a cold Flow of Resource states: Loading, then Success
 * with the auth token header or Error. The request combines the four form values with the current
 * recaptcha token. Exceptions from the call become Error values rather than reaching the
 * collector.
 */
package com.fennotro.domain.mfa

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroPersonRepository
import com.fennotro.network.model.SignupModel
import com.fennotro.network.recaptcha.RecaptchaManager

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

class SignUpUseCase @Inject constructor(
    private val fennoTroPersonRepository: FennoTroPersonRepository,
    private val recaptchaManager: RecaptchaManager,
) {

    suspend operator fun invoke(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
    ): Flow<Resource<String?>> = flow {
        try {
            emit(Resource.Loading())
            // The recaptcha token is read once, at this point.
            val signUpModel = SignupModel(
                firstName = firstName,
                lastName = lastName,
                email = email,
                password = password,
                captchaResponse = recaptchaManager.recaptchaToken,
            )
            val response = fennoTroPersonRepository.signupAccount(signUpModel)
            if (response.isSuccessful) {
                // The token comes from the raw response header and is null when that header is
                // absent, which Resource<String?> allows.
                emit(Resource.Success(response.raw().header(GFM_AUTH_TOKEN_HEADER)))
            } else {
                // A non-2xx reply reports its HTTP status code as text, so a 409 becomes "409".
                emit(Resource.Error(response.code().toString()))
            }
        } catch (e: HttpException) {
            emit(Resource.Error(Errors.UnexpectedError.name))
        } catch (e: IOException) {
            emit(Resource.Error(Errors.ServerError.name))
        }
    }

    companion object {
        const val GFM_AUTH_TOKEN_HEADER = "X-Auth-Token"
    }
}
