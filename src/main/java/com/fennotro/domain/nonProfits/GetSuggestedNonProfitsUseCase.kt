/*
 * Wraps one suggested-charities request in a cold flow that emits Loading, then either Success
 * with the charity list or an Error carrying an error-enum name. Nothing runs until the flow is
 * collected, and each collection repeats the request.
 */
package com.fennotro.domain.nonProfits

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroApiRepository
import com.fennotro.model.Charity
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class GetSuggestedNonProfitsUseCase @Inject constructor(
    private val repository: FennoTroApiRepository
    ) {
    suspend operator fun invoke(userToken: String?, mfaToken: String?, countryCode: String?): Flow<Resource<List<Charity>>> {
        return flow {
            emit(Resource.Loading())
            try {
                // Country code is upper-cased before the request; a null code is sent empty.
                val result = repository.getSuggestedCharities(countryCode?.uppercase().orEmpty())
                emit(Resource.Success(result.charities))
            } catch (httpError: HttpException) {
                emit(Resource.Error(Errors.UnexpectedError.name))
            } catch (connectionError: IOException) {
                emit(Resource.Error(Errors.ServerError.name))
            }
        }
    }
}
