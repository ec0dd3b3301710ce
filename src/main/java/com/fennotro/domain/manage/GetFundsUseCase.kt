/*
 * Fetches every fundraiser and stores in DataStore whether any of them has status 5. It returns
 * the outcome as a cold Flow of Resource states: Loading, then Success with the unchanged list, or
 * Error with an Errors name. The flag is written before Success is emitted, so a collector that
 * reacts to Success reads the updated value.
 */
package com.fennotro.domain.manage

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.data.repository.FennoTroApiRepository
import com.fennotro.domain.utils.ResponseMessage
import com.fennotro.network.model.FundsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject

class GetFundsUseCase @Inject constructor(
    private val fennoTroApiRepository: FennoTroApiRepository,
    private val dataStoreManager: DataStoreManager
) {
    suspend operator fun invoke(
        token: String,
        mfaToken: String
    ): Flow<Resource<List<FundsResponse>>> = flow {
        try {
            emit(Resource.Loading())
            val response = fennoTroApiRepository
                .getAllFundraisers()

            //Handle Under Review campaigns
            if (response.any { it.status == 5 })  {
                dataStoreManager.saveUserHasAnUnderReviewCampaign(true)
            } else {
                // An empty list also reaches this branch, so a true value left by an earlier fetch
                // is cleared.
                dataStoreManager.saveUserHasAnUnderReviewCampaign(false)
            }

            emit(Resource.Success(response))
        } catch (e: HttpException) {
            // A 401 status becomes UnauthorizedError; every other HTTP status becomes
            // UnexpectedError.
            if (e.code() == ResponseMessage.UNAUTHORIZED_401.code) {
                emit(
                    Resource.Error(
                        Errors.UnauthorizedError.name
                    )
                )
            } else {
                emit(Resource.Error(Errors.UnexpectedError.name))
            }
        } catch (e: IOException) {
            emit(
                Resource.Error(
                    Errors.ServerError.name
                )
            )
        }
    }
}
