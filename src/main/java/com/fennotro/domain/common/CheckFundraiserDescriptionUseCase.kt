/*
 * Asks the API repository to check a fundraiser description for the given fund URL and streams the
 * result as Resource states: Loading, then either Success with the possibly null body or Error
 * with an Errors entry name.
 */
package com.fennotro.domain.common

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroApiRepository
import com.fennotro.network.model.CheckFundDescriptionResponse
import com.fennotro.network.model.FundraiserCheckDescriptionRequest
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class CheckFundraiserDescriptionUseCase @Inject constructor(
    private val fennoTroApiRepository: FennoTroApiRepository,
) {

    suspend operator fun invoke(
        token: String,
        mfaToken: String,
        fundUrl: String,
        request: FundraiserCheckDescriptionRequest
    ) = flow<Resource<CheckFundDescriptionResponse?>> {
        try {
            emit(Resource.Loading())
            val response = fennoTroApiRepository.checkFundraiserDescription(fundUrl, request)
            // The repository hands back a Retrofit Response here, so a non-2xx status arrives as
            // an unsuccessful response instead of an HttpException and has to be checked
            // explicitly.
            if (response.isSuccessful) {
                emit(Resource.Success<CheckFundDescriptionResponse?>(data = response.body()))
            } else {
                emit(Resource.Error(message = Errors.UnexpectedError.name))
            }
        } catch (e: HttpException) {
            emit(Resource.Error(message = Errors.UnexpectedError.name))
        } catch (e: IOException) {
            emit(Resource.Error(message = Errors.ServerError.name))
        }
    }
}
