/*
 * Calls setDeferredSusi(false), resets the photo state to a fresh loading state, then collects the
 * image repository's flow with the collector's draft-campaign mode 1.
 */
package app.fundraiser2

import com.fennotro.fundexperience.ui.viewModels.FundraiserPhotoViewModel
import fund.creation.state.PhotoState

class PhotoLoadJob(
    private val viewModel: FundraiserPhotoViewModel
) {
    suspend fun load() {
        viewModel.userStates.setDeferredSusi(false)
        viewModel.mutableUiState.value = PhotoState(isLoading = true)
        viewModel.imageRepository.fetch().collect(FundraiserPhotoCollector(viewModel, 1))
    }
}
