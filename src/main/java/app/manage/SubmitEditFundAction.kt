/*
 * Builds an EditFundModel from the current edit state and submits it through the edit-fund
 * repository, collecting the result with EditFundCollector. Which single field is filled in
 * depends on the index of countryInfo, and each case reads either the typed input text, the screen
 * data, the story items or the uploaded photo. The same fund URL goes to both the repository and
 * the collector.
 */
package app.manage

import app.edit.state.EditStory
import app.richtext.StoryItems
import com.fennotro.manage.ui.viewModels.ManageEditViewModel
import com.fennotro.network.model.ChangedFields
import com.fennotro.network.model.EditFundModel

@Suppress("CyclomaticComplexMethod", "LongMethod")
internal class SubmitEditFundAction(
    private val viewModel: ManageEditViewModel
) {
    suspend fun submit() {
        val fundUrl = viewModel.editState.value.screenData?.fundUrl

        val currentStateValue = viewModel.editState.value
        val isCharity = viewModel.editState.value.screenData?.isCharity ?: false
        val fundModel = EditFundModel(
            charity = isCharity,
            changes = when (viewModel.editState.value.countryInfo?.index() ?: -1) {
                0 -> {
                    ChangedFields(
                        fundText = currentStateValue.inputText
                    )
                }

                1 -> {
                    // toLong throws NumberFormatException for text that is not a whole number,
                    // such as "" or "12a", and nothing here catches it.
                    ChangedFields(
                        goalAmount = currentStateValue.inputText.toLong(),
                        smartGoalsAmount = currentStateValue.screenData?.suggestedGoalAmount
                    )
                }

                2 -> {
                    ChangedFields(
                        fundName = currentStateValue.inputText
                    )
                }

                3 -> {
                    ChangedFields(
                        payPalEmail = currentStateValue.inputText
                    )
                }

                4 -> {
                    ChangedFields(
                        categoryId = currentStateValue.screenData?.categoryId
                    )
                }

                5 -> {
                    // If countryInfo is not an EditStory, an empty StoryItems is converted
                    // instead.
                    ChangedFields(
                        storyText = viewModel.htmlConverter.convertRichTextItemToHtml(
                            (currentStateValue.countryInfo as? EditStory)?.storyItems
                                ?: StoryItems()
                        )
                    )
                }

                6 -> {
                    // With no uploaded photo, the URL, CDN and media-type fields are null and the
                    // id falls back to an empty string.
                    val photo = viewModel.uploadedPhoto
                    ChangedFields(
                        largePhotoUrl = photo?.url,
                        cdnPicPhotoUrl = photo?.cdnPic,
                        mediaType = photo?.mediaType,
                        largePhotoId = photo?.mediaId ?: ""
                    )
                }

                else -> {
                    ChangedFields()
                }
            }
        )
        // collect suspends until the submission flow completes, and each emitted state is handled
        // by EditFundCollector.
        viewModel.editFundRepository.submitFund(fundUrl, fundModel).collect(
            EditFundCollector(viewModel, fundModel, fundUrl)
        )
    }
}
