/*
 * Saves the draft campaign details through the settings client. Whatever the save flow emits is
 * forwarded to the pair collector through DispatchingCollector, which also receives the url.
 */
package fundraiser

import app.flows.DispatchingCollector
import kotlinx.coroutines.flow.FlowCollector
import app.entity.DraftCampaignEntity

class UpdateFundraiserLambda(
    private val manager: FundraiserManager,
    private val fundId: Long?,
    private val projectType: Int?,
    private val url: String?,
    private val isLaunched: Boolean?,
) : suspend (FlowCollector<Pair<Boolean, String?>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Pair<Boolean, String?>>) {
        manager.settingsClient.save(
            DraftCampaignEntity(
                fundId = fundId,
                projectType = projectType,
                url = url,
                isLaunched = isLaunched ?: false
            )
        ).collect(DispatchingCollector(11, collector, url))
    }
}
