/*
 * Turns Resource results from the edit screen's requests into changes of
 * ManageEditViewModel.mutableEditState, choosing the branch by the index fixed at construction.
 * Loading, Error and Success move the showScreenLoading, showLoading, showRequestError and
 * editSaveInProgress flags differently for each index. Some successes do more than store data: a
 * description check or a kept photo triggers loadEditScreenData, an uploaded image is inserted
 * through storyEditor, and loaded screen data can start an analytics fetch collected into
 * PasswordScopeUpdate. Any index outside 0 to 4 only reacts to errors.
 */
package app.manage

import app.edit.state.EditGoalUiState
import app.manage.state.EditSaveProgress
import app.edit.state.EditStory
import app.edit.state.VoidObject
import app.story.StoryItems
import com.fennotro.common.Resource
import com.fennotro.data.model.ManageEditScreenData
import com.fennotro.manage.ui.viewModels.ManageEditViewModel
import com.fennotro.network.model.UploadPhotoResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Collector for the results of the requests made by [ManageEditViewModel].
 *
 * The [index] param of the constructor tells which request the result belongs to, and so how the
 * UiState ([ManageEditViewModel.mutableEditState]) is updated after receiving data.
 *
 * @see [ManageEditViewModel]
 */
class EditScreenResultCollector(
    private val viewModel: ManageEditViewModel,
    private val index: Int
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        // Shorthand for mutableEditState.update, which may run the block more than once under
        // concurrent writes, so each block only copies the given state and has no side effects.
        val update = { block: (EditGoalUiState) -> EditGoalUiState ->
            viewModel.mutableEditState.update {
                block(it)
            }
        }
        val htmlUtil = viewModel.htmlUtil
        when (index) {
            0 -> {
                // Handling result of the photo upload (see UploadPhotoTask)
                when (value) {
                    is Resource.Error -> update {
                        // Error returns the save to Idle and shows the error; Loading changes
                        // nothing in this branch.
                        it.copy(showRequestError = true, editSaveInProgress = EditSaveProgress.Idle)
                    }

                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        // Reads the story when the result arrives; a story that isn't an EditStory
                        // yields an empty StoryItems for the image to be added to.
                        val story = viewModel.mutableEditState.value.story
                        val storyItems = (story as? EditStory)?.storyItems ?: StoryItems()

                        // A Success with null data is treated like a failure: the save goes back
                        // to Idle and the error is shown.
                        value.data?.let { photoResponse ->
                            viewModel.storyEditor.addImage(
                                storyItems = storyItems,
                                photoPosition = viewModel.selectedOptionIndex.currentIndex,
                                photoUrl = (value.data as? UploadPhotoResponse)?.url ?: ""
                            )
                            // Once the image is in place, the loading and error flags are cleared
                            // and the save returns to Idle.
                            update {
                                it.copy(
                                    showRequestError = false,
                                    showLoading = false,
                                    editSaveInProgress = EditSaveProgress.Idle
                                )
                            }
                        } ?: update {
                            it.copy(editSaveInProgress = EditSaveProgress.Idle, showRequestError = true)
                        }
                    }
                }
            }

            1 -> {
                // Handling result of the description check (see CheckDescriptionTask)

                when (value) {
                    is Resource.Loading -> update { it.copy(showScreenLoading = true) }
                    is Resource.Error -> {
                        update { it.copy(showScreenLoading = false, showRequestError = true) }
                    }

                    is Resource.Success -> {
                        // showScreenLoading is left true on success; only an Error in this branch
                        // clears it, and the screen data is reloaded instead.
                        viewModel.loadEditScreenData()
                    }
                }
            }

            2 -> {
                // Handling result of loading the edit screen data.
                when (value) {
                    is Resource.Error -> {
                        update { it.copy(showScreenLoading = false, showRequestError = true) }
                    }

                    is Resource.Loading -> {
                        update { it.copy(showScreenLoading = true) }
                    }

                    is Resource.Success -> {
                        // Null data ends the loading and shows an error through the elvis branch
                        // at the end.
                        value.data?.let {
                            // Read before the update below so both branches rely on the same
                            // snapshot of the setting.
                            val acceptDonationsSelected =
                                viewModel.mutableEditState.value.settings.acceptDonationsSelected
                            // True only when the loaded data is a ManageEditScreenData with status
                            // 5; any other status or data type gives false.
                            val isCrowdfundingPositionLegal =
                                (value.data as? ManageEditScreenData)?.status == 5
                            // The fund description with its images stripped by htmlUtil, or an
                            // empty string when there is no description.
                            val userInputStory =
                                (value.data as? ManageEditScreenData)?.fundDescription?.let {
                                    htmlUtil.removeImagesFromHtml(
                                        it
                                    )
                                } ?: ""

                            // While donations are accepted the screen keeps loading until the next request is done
                            if (acceptDonationsSelected) {
                                // Same fields as the else branch except showScreenLoading, which
                                // is left unchanged.
                                update {
                                    it.copy(
                                        showRequestError = false,
                                        screenData = value.data as? ManageEditScreenData,
                                        isCrowdfundingPositionLegal = isCrowdfundingPositionLegal,
                                        userInputStory = userInputStory,
                                        isDataFetched = true
                                    )
                                }
                            } else {
                                update {
                                    it.copy(
                                        showScreenLoading = false,
                                        showRequestError = false,
                                        screenData = value.data as? ManageEditScreenData,
                                        isCrowdfundingPositionLegal = isCrowdfundingPositionLegal,
                                        userInputStory = userInputStory,
                                        isDataFetched = true
                                    )
                                }
                            }

                            // Read again after the update; when donations are accepted, the
                            // analytics fetch uses the fundId just stored, and emit suspends until
                            // that flow completes, so the screen-data flow waits too.
                            if (viewModel.mutableEditState.value.settings.acceptDonationsSelected)
                                viewModel.analytics
                                    .fetchByFundId((viewModel.mutableEditState.value.screenData?.fundId).toString())
                                    .collect(PasswordScopeUpdate(viewModel))

                        } ?: update { it.copy(showScreenLoading = false, showRequestError = true) }
                    }
                }
            }

            3 -> {
                when (value) {
                    is Resource.Success -> {
                        // Sets donatedPercentage from Int data, else 0; if screenData is still
                        // null the safe call keeps it null and only the flags change.
                        update { state ->
                            state.copy(
                                showScreenLoading = false,
                                reLoadEditScreenData = false,
                                screenData = state.screenData?.copy(donatedPercentage = (value.data as? Int)?:0)
                            )
                        }
                    }

                    is Resource.Error -> {
                        // Error and Loading both set reLoadEditScreenData, so it stays true until
                        // a Success clears it; only Error and Success end the screen loading.
                        update {
                            it.copy(
                                showScreenLoading = false,
                                reLoadEditScreenData = true
                            )
                        }
                    }

                    is Resource.Loading -> {
                        update {
                            it.copy(reLoadEditScreenData = true)
                        }
                    }
                }
            }

            4 -> {
                // Handling result of a photo upload that is kept as [ManageEditViewModel.uploadedPhoto]
                when (value) {
                    is Resource.Error -> update { it.copy(showRequestError = true, showLoading = false) }
                    is Resource.Loading -> update { it.copy(showLoading = true) }
                    is Resource.Success -> {
                        // Null data counts as a failure; with data, the photo is kept on the view
                        // model, the screen state is set to VoidObject and the edit data is
                        // reloaded, in that order.
                        if (value.data != null) {
                            viewModel.uploadedPhoto = value.data as? UploadPhotoResponse?
                            viewModel.setScreenState(VoidObject)
                            viewModel.loadEditScreenData()
                        } else {
                            update { it.copy(showRequestError = true, showLoading = false) }
                        }
                    }
                }
            }

            else -> {
                // Other indices ignore Loading and Success and only show an error, ending the
                // screen loading.
                when (value) {
                    is Resource.Error -> update {
                        it.copy(showScreenLoading = false, showRequestError = true)
                    }

                    is Resource.Loading -> {}
                    is Resource.Success -> {}
                }
            }
        }
    }
}
