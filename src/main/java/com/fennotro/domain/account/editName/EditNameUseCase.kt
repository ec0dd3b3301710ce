/*
 * Wraps the repository's name update in a cold flow that runs only when collected and reports
 * progress as Resource values: Loading first, then one Success or Error whose message is an Errors
 * constant's name.
 */
package com.fennotro.domain.account.editName

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroPersonRepository
import com.fennotro.network.model.AccountNameModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class EditNameUseCase @Inject constructor(
    private val fennoTroPersonRepository: FennoTroPersonRepository,
) {
    suspend operator fun invoke(token: String, mfaToken: String, accountNameModel: AccountNameModel): Flow<Resource<String>> = flow {
        try {
            emit(Resource.Loading())
            val response = fennoTroPersonRepository.updateAccountFirstAndLastName(accountNameModel)
            // A non-2xx response does not throw, so it is checked here and reported the same way
            // as an HttpException.
            if (response.isSuccessful)
                emit(Resource.Success("Success"))
            else
                emit(Resource.Error(Errors.UnexpectedError.name))
        } catch (http: HttpException) {
            emit(Resource.Error(Errors.UnexpectedError.name))
        } catch (io: IOException) {
            // Exceptions other than these two are not caught and reach the flow's collector.
            emit(Resource.Error(Errors.ServerError.name))
        }
    }
}
