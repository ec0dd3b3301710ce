/*
 * Saves a default thank-you message for a fund and reports the outcome as a flow of Loading, then
 * Success or Error. A null or blank fundUrl yields ServerError without calling the repository.
 */
package com.fennotro.domain.donations

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroApiRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

/**  Use case for saving default thank you message
 **/
class SaveThankYouTemplateUseCase @Inject constructor (
    private val fennoTroApiRepository: FennoTroApiRepository,
) {
    suspend operator fun invoke(token: String?, mfaToken: String?, message: String?, fundUrl: String?): Flow<Resource<Unit>> = flow {
        try {
            emit(Resource.Loading())
            if (fundUrl.isNullOrBlank()){
                emit(Resource.Error(Errors.ServerError.name))
            }
            if(!fundUrl.isNullOrBlank()) {
                // A null message is sent as an empty string; any non-null repository result counts
                // as success, and a null one becomes ServerError.
                fennoTroApiRepository.saveDefaultThankYou(fundId = fundUrl, thanksData = message.orEmpty())?.let {
                    emit(Resource.Success(Unit))
                }?: emit(Resource.Error(Errors.ServerError.name))
            }
        } catch (e: HttpException) {
            // Only HTTP and I/O failures are turned into Error emissions; other exceptions reach
            // the collector.
            emit(Resource.Error(Errors.UnexpectedError.name))
        } catch (e: IOException) {
            emit(Resource.Error(Errors.ServerError.name))
        }
    }
}
