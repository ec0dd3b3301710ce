/*
 * Converts the view model's rich-text story to HTML, reads the current story title and saves both
 * as a draft campaign entity.
 */
package app.fundraiser2

import com.fennotro.fundexperience.ui.viewModels.FundraiserCreateStoryViewModel
import app.entity.DraftCampaignEntity
import kotlinx.coroutines.flow.collect

class CreateStorySaveJob(
    private val viewModel: FundraiserCreateStoryViewModel
) {

    suspend fun run() {
        val repository = viewModel.storyRepository
        val storyHtml =
            viewModel.richTextUtil.convertRichTextItemToHtml(viewModel.storyDocument)
        val storyTitle = viewModel.storyTitleFlow.value
        val entity = DraftCampaignEntity(
            storyTitle = storyTitle,
            story = storyHtml,
        )
        // collect suspends run until the save flow completes, and every emission is discarded.
        repository.draftCampaignFlow(entity).collect { }
    }
}
