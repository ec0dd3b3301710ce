/*
 * Loads the stored email address from the person repository as a cold flow: Loading, then Success
 * with the EmailAddressResponse or an Error carrying an Errors constant name.
 */
package com.fennotro.domain.account.editEmailAddress

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroPersonRepository
import com.fennotro.network.model.EmailAddressResponse
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class GetEmailAddressUseCase @Inject constructor(
    private val fennoTroPersonRepository: FennoTroPersonRepository,
) {
    suspend operator fun invoke(token: String?, mfaToken: String?): Flow<Resource<EmailAddressResponse>> = flow {
        try {
            emit(Resource.Loading())
            emit(Resource.Success(fennoTroPersonRepository.getEmailAddress()))
        } catch (e: HttpException) {
            // An HttpException maps to UnexpectedError, and an IOException, such as a dropped
            // connection, maps to ServerError.
            emit(Resource.Error(Errors.UnexpectedError.name))
        } catch (e: IOException) {
            emit(Resource.Error(Errors.ServerError.name))
        }
    }
}
