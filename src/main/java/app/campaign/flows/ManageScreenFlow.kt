/*
 * Emits one Success of manage-screen data into the given collector, running the campaign fetch
 * concurrently so a video clip's playback id can be merged in. Exceptions from either call
 * propagate out of coroutineScope.
 */
package app.campaign.flows

import com.fennotro.common.Resource
import com.fennotro.data.model.ManageScreenData
import com.fennotro.data.repository.FennoTroApiRepository
import com.fennotro.model.media.MediaType
import com.google.android.gms.internal.measurement.Z1_2
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

suspend fun ManageScreenFlow(
    repositories: Z1_2,
    campaignId: String,
    emit: FlowCollector<Resource<ManageScreenData?>>
) = coroutineScope {
    // Started before the manage-screen request so both run in parallel.
    val campaignAsync = async { CampaignFetchFlow(repositories, campaignId) }
    val manageScreenData = (repositories.a as FennoTroApiRepository).getManageScreenData(campaignId)
    val mediaType = manageScreenData?.mediaType

    if (manageScreenData != null && mediaType == MediaType.VideoClip.value) {
        val campaign = campaignAsync.await()
        val playbackId = campaign?.clipAsset?.playbackId
        emit.emit(Resource.Success(manageScreenData.copy(playbackId = playbackId)))
    } else {
        // Unneeded when the data is null or not a video clip; coroutineScope would otherwise wait
        // for it.
        campaignAsync.cancel()
        emit.emit(Resource.Success(manageScreenData))
    }
}
