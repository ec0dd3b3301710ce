/*
 * Fetches the account's first and last name as a cold flow of Resource values: Loading, then
 * either Success carrying the repository's model or Error named by an Errors constant.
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

class GetFirstAndLastNameUseCase @Inject constructor(
    private val fennoTroPersonRepository: FennoTroPersonRepository,
) {
    suspend operator fun invoke(token: String, mfaToken: String): Flow<Resource<AccountNameModel>> = flow {
        try {
            emit(Resource.Loading())
            val data = fennoTroPersonRepository.getAccountFirstAndLastName()
            // Success depends only on the repository call not throwing; unlike EditNameUseCase, no
            // response status is checked here.
            emit(Resource.Success(data))
        } catch (http: HttpException) {
            emit(Resource.Error(Errors.UnexpectedError.name))
        } catch (io: IOException) {
            emit(Resource.Error(Errors.ServerError.name))
        }
    }
}
