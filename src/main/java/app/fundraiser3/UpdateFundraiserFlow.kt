/*
 * Saves the created fundraiser as a draft campaign through the draft repository. It forwards each
 * Resource the draft flow emits to the given collector, and a null launch flag is stored as false.
 */
package app.fundraiser3

import app.entity.DraftCampaignEntity
import app.usecase.CreateFundraiserRepository
import com.fennotro.common.Resource
import kotlinx.coroutines.flow.FlowCollector

class UpdateFundraiserFlow(
    private val repository: CreateFundraiserRepository,
    private val launched: Boolean?,
    private val goalAmount: Int?,
    private val fundId: Long?,
    private val url: String?
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<*>>) {
        // collect suspends until the draft flow completes, so the caller's emit returns only after
        // every update has been forwarded.
        repository.draftRepository.draftCampaignFlow(
            DraftCampaignEntity(fundId = fundId, goalAmount = goalAmount, url = url, isLaunched = launched ?: false)
        )
            .collect(collector)
    }
}
