/*
 * Wraps the person repository, exposing a draft campaign save as a cold flow that runs the save
 * only when collected and emits its result once.
 */
package account

import com.fennotro.data.repository.FennoTroPersonRepository
import app.entity.DraftCampaignEntity
import kotlinx.coroutines.flow.flow

class ActiveFundMapper(
    val repository: FennoTroPersonRepository
) {
    fun createActiveFundFlow(
        draftCampaignEntity: DraftCampaignEntity
    ) = flow {
        emit(repository.saveDraftCampaign(draftCampaignEntity))
    }
}
