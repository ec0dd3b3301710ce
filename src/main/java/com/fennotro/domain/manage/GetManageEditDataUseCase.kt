/*
 * Wraps the repository fetch of the manage edit screen data in a cold flow that emits a loading
 * state, then either the fetched data or an error state.
 */
package com.fennotro.domain.manage

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.model.ManageEditScreenData
import com.fennotro.data.repository.FennoTroApiRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class GetManageEditDataUseCase @Inject constructor(
    private val fennoTroApiRepository: FennoTroApiRepository
) {
    suspend operator fun invoke(
        token: String,
        mfaToken: String,
        fundUrl: String
    ): Flow<Resource<ManageEditScreenData>> = flow {
        // Only HTTP and I/O failures become error states; any other exception reaches the
        // collector.
        try {
            emit(Resource.Loading())
            val manageScreenData =
                fennoTroApiRepository.getManageEditScreenData(fundUrl)
            emit(Resource.Success(manageScreenData))
        } catch (e: HttpException) {
            // The error carries the enum constant's name, not the exception's message.
            emit(Resource.Error(message = Errors.UnexpectedError.name))
        } catch (e: IOException) {
            emit(Resource.Error(message = Errors.ServerError.name))
        }
    }
}
