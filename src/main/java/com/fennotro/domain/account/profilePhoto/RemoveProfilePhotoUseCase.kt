/*
 * Asks the API repository to delete the profile photo and reports the reply as a cold flow of
 * payload-free Resource states: Loading, then Success for a 2xx response or an Error.
 */
package com.fennotro.domain.account.profilePhoto

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroApiRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class RemoveProfilePhotoUseCase @Inject constructor(
    private val fennoTroApiRepository: FennoTroApiRepository,
) {
    /** A refused removal gives its HTTP status as the message. */
    suspend operator fun invoke(token: String?, mfaToken: String?): Flow<Resource<Unit>> = flow {
        try {
            emit(Resource.Loading())
            val response = fennoTroApiRepository.removeProfilePhoto()
            if (response.isSuccessful) emit(Resource.Success(Unit)) else emit(Resource.Error(response.code().toString()))
        } catch (e: HttpException) {
            // A thrown HttpException is reported by constant name, so a collector sees either
            // digits or a name in the Error message.
            emit(Resource.Error(Errors.UnexpectedError.name))
        } catch (e: IOException) {
            emit(Resource.Error(Errors.ServerError.name))
        }
    }
}
