/*
 * Sends a new email address through the person repository and reports the outcome as a cold flow
 * of Resource states with no payload. The repository returns a response object, so a non-2xx reply
 * becomes an Error carrying its status code, while thrown exceptions become Errors constant names.
 */
package com.fennotro.domain.account.editEmailAddress

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroPersonRepository
import com.fennotro.network.model.EmailAddressModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class EditEmailAddressUseCase @Inject constructor(
    private val fennoTroPersonRepository: FennoTroPersonRepository,
) {
    /** A refused change gives its HTTP status as the message ("422": the address is taken). */
    suspend operator fun invoke(
        token: String?,
        mfaToken: String?,
        emailAddressModel: EmailAddressModel,
    ): Flow<Resource<Unit>> = flow {
        try {
            emit(Resource.Loading())
            val response = fennoTroPersonRepository.editEmailAddress(emailAddressModel)
            // isSuccessful covers codes 200 to 299; any other code becomes the message as decimal
            // digits, so a 404 reply emits Error("404").
            if (response.isSuccessful) emit(Resource.Success(Unit)) else emit(Resource.Error(response.code().toString()))
        } catch (e: HttpException) {
            emit(Resource.Error(Errors.UnexpectedError.name))
        } catch (e: IOException) {
            emit(Resource.Error(Errors.ServerError.name))
        }
    }
}
