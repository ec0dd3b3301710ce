/*
 * Stores smart goals results from the tracking stream in the donations store. Loading, error and
 * any other resource are ignored. A success with a payload is saved, and a payload whose
 * smartGoalsEnabled is null first sets the variation to false.
 */
package app.donations.flows

import com.fennotro.common.Resource
import com.fennotro.data.model.SmartGoalsUseCaseModel
import com.fennotro.donations.ui.viewModels.DonationsViewModel
import kotlinx.coroutines.flow.FlowCollector

class SmartGoalsCollector(
    private val viewModel: DonationsViewModel
) : FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {
        handleResource(value)
    }

    suspend fun handleResource(value: Resource<*>) {
        when (value) {
            is Resource.Loading -> {
                return
            }
            is Resource.Success -> {
                // A null payload returns early, so the previous smart goals value stays in place.
                val data = value.data as SmartGoalsUseCaseModel? ?: return
                if (data.smartGoalsEnabled == null) {
                    viewModel.updateSmartGoalsVariation(false)
                }
                viewModel.donationsStore.smartGoals.value = data
            }

            is Resource.Error -> {
                return
            }
            else -> {
                return
            }
        }
    }
}
