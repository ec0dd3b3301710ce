/*
 * Turns the result of fetching a draft campaign into a launch: a successful draft is converted to
 * a fund model and passed to the view model's launchFundraiser, and any error sets launchEvent to
 * an unexpected-error state whatever its cause. Loading emissions change nothing.
 */
package app.fundraiser2

import app.entity.DraftCampaignEntity
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.fundexperience.ui.viewModels.FundraiserLaunchViewModel
import com.fennotro.network.model.toFundModel
import fund.creation.state.ErrorsState
import kotlinx.coroutines.flow.FlowCollector

class FundraiserLaunchCollector(
    private val viewModel: FundraiserLaunchViewModel
) : FlowCollector<Resource<DraftCampaignEntity>> {
    override suspend fun emit(value: Resource<DraftCampaignEntity>) {
        handleResource(value)
    }

    private suspend fun handleResource(resource: Resource<DraftCampaignEntity>) {
        when (resource) {
            is Resource.Success -> {
                // A success that carries no draft is ignored.
                resource.data?.let { entity ->
                    val fundModel = entity.toFundModel()
                    viewModel.launchFundraiser(fundModel)
                }
            }
            is Resource.Loading -> {}
            is Resource.Error -> {
                viewModel.launchEvent.value = ErrorsState(Errors.UnexpectedError)
            }
        }
    }
}
