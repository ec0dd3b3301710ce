/*
 * Loads fundraiser-select screen data from the API repository and exposes it as a channelFlow of
 * Resource values: Loading first, then either the list ordered by newest launchDate or an Error
 * carrying an Errors constant name.
 */
package com.fennotro.domain.account.fundraiserSelect

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.model.FundraiserSelectUseCaseModel
import com.fennotro.data.repository.FennoTroApiRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

class FundraiserSelectUseCase @Inject constructor(
    val fennoTroApiRepository: FennoTroApiRepository
) {
    suspend operator fun invoke(
        token: String,
        mfaToken: String?
    ): Flow<Resource<List<FundraiserSelectUseCaseModel>>> {
        return channelFlow {
            // The producer runs on Dispatchers.IO. channelFlow permits send from this child
            // coroutine, which a plain flow builder would reject.
            launch(Dispatchers.IO) {
                send(Resource.Loading())
                try {
                    val response = fennoTroApiRepository.getFundraiserSelectScreenData()
                    // sortedByDescending returns a new list, for example launch dates 2, 5, 3 come
                    // out as 5, 3, 2.
                    send(Resource.Success(response.sortedByDescending { it.launchDate }))
                } catch (e: HttpException) {
                    send(Resource.Error(Errors.UnexpectedError.name))
                } catch (e: IOException) {
                    send(Resource.Error(Errors.ServerError.name))
                }
            }
        }
    }
}
