/*
 * Applies one kind of story-editor update, chosen by updateType. A value of 0 dismisses, 1 removes
 * an image from storyDocument and 2 sends an AddPhoto event. Any other value sets the title.
 */
package app.fundraiser

import com.fennotro.fundexperience.ui.viewModels.FundraiserCreateStoryViewModel
import fund.creation.state.AddPhoto
import fund.creation.state.DismissEvent
import storymodel.ProfileDetails
import storymodel.StoryPhoto

class StoryStateUpdater(
    private val viewModel: FundraiserCreateStoryViewModel,
    private val updateType: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (updateType) {
            0 -> viewModel.event.send(DismissEvent)
            1 -> {
                // Remove photo
                viewModel.richTextUtil.removeImage(
                    value as Int,
                    viewModel.storyDocument
                )
            }
            2 -> viewModel.event.send(AddPhoto(value as StoryPhoto))
            else -> {
                // Update title
                viewModel.storyTitle.value = value as String
                // Setting the title clears any title error left behind by validation, which writes
                // its title result into visibility.
                viewModel.visibility.value = ProfileDetails.None
            }
        }
    }
}
