/*
 * Runs story submission by delegating to FundraiserCreateStoryViewModel.submitStory with the given
 * view model.
 */
package app.fundraiser2

import com.fennotro.fundexperience.ui.viewModels.FundraiserCreateStoryViewModel

internal suspend fun FundraiserCreateStoryCreateCoroutine(viewModel: FundraiserCreateStoryViewModel) {
    FundraiserCreateStoryViewModel.submitStory(viewModel)
}
