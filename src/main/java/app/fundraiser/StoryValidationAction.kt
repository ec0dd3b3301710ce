/*
 * Runs the story form's submit and dismiss actions. Type 0 validates the title and the story text,
 * writes the results into visibility and status, records whether either check failed, and may then
 * launch the create coroutine. Type 1 dismisses, and any other type sends an unexpected-error
 * event.
 */
package app.fundraiser

import androidx.lifecycle.viewModelScope
import com.fennotro.common.Errors
import com.fennotro.fundexperience.ui.viewModels.FundraiserCreateStoryViewModel
import kotlinx.coroutines.launch
import fund.creation.state.DismissEvent
import fund.creation.state.ErrorsAction
import app.fundraiser2.FundraiserCreateStoryCreateCoroutine
import storymodel.ProfileDetails

/**
 * Handler for story validation and submission.
 */
class StoryValidationAction(
    private val viewModel: FundraiserCreateStoryViewModel,
    private val actionType: Int,
) : () -> Unit {
    override fun invoke() {
        when (actionType) {
            0 -> validateAndSubmit()
            1 -> viewModel.event.send(DismissEvent)
            else -> viewModel.event.send(ErrorsAction(Errors.UnexpectedError))
        }
    }

    private fun validateAndSubmit() {
        val visibilityState = viewModel.visibility
        val titleState = viewModel.storyTitle

        // Validate title
        val titleError = when {
            titleState.value.isBlank() -> ProfileDetails.Empty
            // Only non-whitespace characters count, so "ab cd" has 4 and is TooShort, while "ab
            // cde" has 5 and passes.
            titleState.value.filter { !it.isWhitespace() }.length < 5 -> ProfileDetails.TooShort
            else -> ProfileDetails.None
        }
        visibilityState.value = titleError

        // Validate story text
        val textLength = viewModel.richTextUtil.getStoryTextLength(viewModel.storyDocument)
        val textError = when {
            textLength == 0 -> ProfileDetails.Empty
            // A length of 29 is TooShort, and 30 or more passes.
            textLength < 30 -> ProfileDetails.TooShort
            else -> ProfileDetails.None
        }
        viewModel.status.value = textError

        // Check if form has errors
        val hasErrors = viewModel.visibility.value != ProfileDetails.None ||
                        viewModel.status.value != ProfileDetails.None
        // This is true when either field holds anything other than None.
        viewModel.isPublic.value = hasErrors

        // The create coroutine starts only while the value of isPublicFlow is false.
        if (!viewModel.isPublicFlow.value) {
            viewModel.viewModelScope.launch(block = FundraiserCreateStoryCreateCoroutine(viewModel, null))
        }
    }
}
