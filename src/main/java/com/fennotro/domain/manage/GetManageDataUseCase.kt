package com.fennotro.domain.manage

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.model.ManageScreenData
import com.fennotro.data.repository.FennoTroApiRepository
import com.fennotro.data.repository.FennoTroGatewayRepository
import com.fennotro.model.media.MediaType
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

/**
 * Fetches the manage screen data from [FennoTroApiRepository] while the campaign is fetched
 * concurrently from [FennoTroGatewayRepository].
 *
 * In case the campaign media's type is [MediaType.VideoClip], the playback id of the campaign's
 * clip asset is put into the result; otherwise the campaign request is cancelled.
 */
class GetManageDataUseCase @Inject constructor(
    private val fennoTroApiRepository: FennoTroApiRepository,
    private val fennoTroGateWayRepository: FennoTroGatewayRepository
) {
    suspend operator fun invoke(
        token: String,
        mfaToken: String,
        fundUrl: String
    ): Flow<Resource<ManageScreenData>> = flow {
        try {
            emit(Resource.Loading())
            // A failure in either call, including the awaited campaign fetch, is rethrown from
            // this scope into the catches below.
            coroutineScope {
                // Started first so both requests run at once.
                val nativeCampaignDeferred = async {
                    fennoTroGateWayRepository.fetchCampaignAsync(fundUrl)
                }
                val manageScreenData = fennoTroApiRepository.getManageScreenData(fundUrl)
                // A null manageScreenData lands in the else branch and is emitted as Success with
                // null data.
                if (manageScreenData != null && manageScreenData.mediaType == MediaType.VideoClip.value) {
                    val campaign = nativeCampaignDeferred.await()
                    val resultData = manageScreenData.copy(
                        playbackId = campaign?.clipAsset?.playbackId
                    )
                    emit(Resource.Success(resultData))
                } else {
                    // coroutineScope waits for its children, so without this cancel the else
                    // branch would still wait on the unused campaign fetch.
                    nativeCampaignDeferred.cancel()
                    emit(Resource.Success(manageScreenData))
                }
            }
        } catch (e: HttpException) {
            emit(Resource.Error(message = Errors.UnexpectedError.name))
        } catch (e: IOException) {
            emit(Resource.Error(message = Errors.ServerError.name))
        }
    }
}
