/*
 * Fetches the updates for a fund from the repository and reports the outcome as a cold Flow of
 * Resource states: Loading first, then Success with the fetched references, or Error naming the
 * failure.
 */
package com.fennotro.domain.update

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroApiRepository
import com.fennotro.network.model.UpdatesReferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject

class GetUpdatesUseCase @Inject constructor(
    private val fennoTroApiRepository: FennoTroApiRepository
) {
    suspend operator fun invoke(token: String, fundUrl: String, ctoken: String): Flow<Resource<UpdatesReferences>> = flow {
        try {
            emit(Resource.Loading())
            val updates = fennoTroApiRepository.getUpdates(fundUrl, ctoken)
            emit(Resource.Success(updates))
        } catch (e: HttpException) {
            emit(Resource.Error(Errors.UnexpectedError.name))
        } catch (e: IOException) {
            emit(Resource.Error(Errors.ServerError.name))
        }
    }
}
