/*
 * Fetches one page of fundraisers from the search repository as a flow emitting Loading, then
 * Success with the list or Error with a message.
 */
package com.fennotro.domain

import com.fennotro.common.Resource
import com.fennotro.data.repository.SearchRepository
import com.fennotro.model.Fundraiser
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class GetAlgoliaFundraisersUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) {
    suspend operator fun invoke(pageIndex: Int): Flow<Resource<List<Fundraiser>>> {
        return flow {
            // Only HttpException and IOException are caught; any other exception reaches the
            // collector.
            try {
                emit(Resource.Loading())
                val fundraisers = searchRepository.searchWithFilter("", pageIndex)
                emit(Resource.Success(fundraisers))
            } catch (e: HttpException) {
                // The fixed text is used only when the exception has no localized message.
                emit(Resource.Error(e.localizedMessage ?: "An unexpected error occured"))
            } catch (e: IOException) {
                emit(Resource.Error(e.localizedMessage ?: "Couldn't reach server. Check your internet connection"))
            }
        }
    }
}
