/*
 * Maps each Resource emission onto selectState. A success merges published and status-0
 * fundraisers into two view model lists without repeating a fundId, then refreshes loadingState
 * and reports Done.
 */
package app.fundraiser4

import app.fundraiser2.FundraiserSelectState
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.model.FundraiserSelectUseCaseModel
import com.fennotro.sharedfeature.viewModel.FundraiserSelectViewModel
import kotlinx.coroutines.flow.FlowCollector

class FundraiserSelectCollector(
    private val viewModel: FundraiserSelectViewModel)
    : FlowCollector<Resource<List<FundraiserSelectUseCaseModel?>>> {

    override suspend fun emit(value: Resource<List<FundraiserSelectUseCaseModel?>>) {
        when(value) {
            is Resource.Success -> {
                // Success without data counts as an unexpected error; the early return leaves both
                // lists and loadingState untouched.
                val data: List<FundraiserSelectUseCaseModel?> = value.data ?: run {
                    viewModel.selectState.value = FundraiserSelectState.Error(Errors.UnexpectedError)
                    return
                }
                // Published fundraisers: not drafts and status other than 0, added once per fund id
                data.filterNotNull().filter { it.isDraft == false && it.status != 0 }.forEach { fundraiser ->
                    if (viewModel.activeFundraisers.none { it.fundId == fundraiser.fundId }) {
                        viewModel.activeFundraisers.add(fundraiser)
                    }
                }

                // syncDraft receives the raw list, nulls included, between the two merges.
                viewModel.syncDraft(data)

                // Entries with status 0, added once per fund id
                data.filterNotNull().filter { it.status == 0 }.forEach { fundraiser ->
                    if (viewModel.draftFundraisers.none { it.fundId == fundraiser.fundId }) {
                        viewModel.draftFundraisers.add(fundraiser)
                    }
                }

                viewModel.loadingState.value = viewModel.refresh()
                viewModel.selectState.value = FundraiserSelectState.Done
            }

            is Resource.Error -> {
                // The message text is looked up by name among the Errors entries.
                viewModel.selectState.value = FundraiserSelectState.Error(Errors.valueOf(value.message))
            }

            is Resource.Loading -> {
                viewModel.selectState.value = FundraiserSelectState.Loading
            }
        }
    }
}
