/*
 * Sends the current story text for a description check and feeds each result into
 * EditScreenResultCollector under index 1, whose Success branch reloads the edit screen data.
 */
package app.manage

import app.edit.state.EditStory
import app.story.StoryItems
import app.usecase.CheckFundDescriptionFlow
import app.wrappers.ResultWrapper
import com.fennotro.manage.ui.viewModels.ManageEditViewModel
import com.fennotro.network.model.FundraiserCheckDescriptionRequest

class CheckDescriptionTask(
    private val viewModel: ManageEditViewModel
) {
    suspend operator fun invoke() {
        val story = viewModel.mutableEditState.value.story
        // Falls back to an empty StoryItems when the story isn't an EditStory, so the request is
        // still built and sent.
        val storyItems = (story as? EditStory)?.storyItems ?: StoryItems()

        val fundUrl: String? = viewModel.editState.value.screenData?.fundUrl

        val fundraiserCheckDescriptionRequest = FundraiserCheckDescriptionRequest(
            viewModel.storyEditor.getText(storyItems)
        )
        ResultWrapper(
            CheckFundDescriptionFlow(
                viewModel.photoRepository,
                fundUrl,
                fundraiserCheckDescriptionRequest
            )
        ).collect(
            EditScreenResultCollector(viewModel, 1)
        )
    }
}
