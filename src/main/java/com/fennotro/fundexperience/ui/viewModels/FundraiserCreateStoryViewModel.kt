/*
 * Drives the story step of fundraiser creation. initialize loads the draft's title, charity flag,
 * fund URL and HTML description, turning the description into rich-text items that the screen then
 * edits. onContinueButtonPressed checks the title and story and saves the draft before the flow
 * moves on. addPhoto uploads an image under the fund URL and inserts it into the items.
 * createStoryState and addPhotoState are separate flows, so an upload leaves the screen state
 * alone, and each has a reset method the screen calls after handling a result.
 */
package com.fennotro.fundexperience.ui.viewModels

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.common.di.ResourcesProvider
import com.fennotro.common.util.file.FileUtil
import com.fennotro.common.util.stringutil.RichTextUtil
import com.fennotro.database.model.DraftCampaignEntity
import com.fennotro.domain.common.UploadPhotoUseCase
import com.fennotro.domain.fundExperience.campaign.GetDraftCampaignUseCase
import com.fennotro.domain.fundExperience.campaign.UpdateDraftCampaignUseCase
import com.fennotro.dsm.constants.StoryConstants
import com.fennotro.dsm.constants.StoryConstants.StoryErrorState
import com.fennotro.dsm.widgets.RichTextItem
import com.fennotro.fundexperience.ui.utils.AddPhotoState
import com.fennotro.fundexperience.ui.utils.CreateStoryState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** The story step: the draft's title and its story (text and images), checked before the preview. */
class FundraiserCreateStoryViewModel(
    private val getDraftCampaignUseCase: GetDraftCampaignUseCase,
    private val updateDraftCampaignUseCase: UpdateDraftCampaignUseCase,
    private val uploadPhotoUseCase: UploadPhotoUseCase,
    private val richTextUtil: RichTextUtil,
    private val resourcesProvider: ResourcesProvider,
) : ViewModel() {

    private val mutableState = MutableStateFlow<CreateStoryState>(CreateStoryState.Initial)
    val createStoryState: StateFlow<CreateStoryState> = mutableState

    private val mutableAddPhotoState = MutableStateFlow<AddPhotoState>(AddPhotoState.Initial)
    val addPhotoState: StateFlow<AddPhotoState> = mutableAddPhotoState

    val campaignTitle: MutableState<String> = mutableStateOf("")
    val titleErrorState: MutableState<StoryErrorState> = mutableStateOf(StoryErrorState.None)
    val storyErrorState: MutableState<StoryErrorState> = mutableStateOf(StoryErrorState.None)
    /**
     * The single list that convertHtmlToRichTextItems fills and that length counting, image edits
     * and convertRichTextItemToHtml all read and change in place.
     */
    val storyItems = mutableStateListOf<RichTextItem>()

    private val charity = mutableStateOf(false)
    /**
     * Set by initialize; addPhoto uploads with it, so an upload made before the draft loads passes
     * an empty string.
     */
    private var fundUrl = ""

    fun isCharity(): State<Boolean> = charity

    fun initialize() {
        mutableState.value = CreateStoryState.Loading
        viewModelScope.launch {
            // Only an Error is refused; a result with null data gives an empty title and story and
            // a non-charity.
            when (val draft = getDraftCampaignUseCase().first { it !is Resource.Loading }) {
                is Resource.Error -> mutableState.value = CreateStoryState.Error(Errors.fromString(draft.message))
                else -> {
                    campaignTitle.value = draft.data?.fundName.orEmpty()
                    charity.value = draft.data?.isCharity() == true
                    fundUrl = draft.data?.url.orEmpty()
                    // Cleared first so that calling initialize again does not append the story a
                    // second time.
                    storyItems.clear()
                    richTextUtil.convertHtmlToRichTextItems(storyItems, draft.data?.fundDescription.orEmpty())
                    mutableState.value = CreateStoryState.Completed
                }
            }
        }
    }

    fun onCampaignTitleChange(title: String) {
        campaignTitle.value = title
        // Validates on every keystroke, so the title error appears or clears while the user types.
        titleErrorState.value = titleError(title)
    }

    /** An empty or short title or story is refused with its error; otherwise the draft is saved and the flow goes on. */
    fun onContinueButtonPressed() {
        titleErrorState.value = titleError(campaignTitle.value)
        // The story length as counted by richTextUtil: 0 gives Empty, and any value under
        // MIN_STORY_LENGTH gives TooShort.
        val length = richTextUtil.getStoryTextLength(storyItems)
        storyErrorState.value = when {
            length == 0 -> StoryErrorState.Empty
            length < StoryConstants.MIN_STORY_LENGTH -> StoryErrorState.TooShort
            else -> StoryErrorState.None
        }
        // Both errors are set before this check, so the screen shows every problem at once rather
        // than only the first.
        if (titleErrorState.value != StoryErrorState.None || storyErrorState.value != StoryErrorState.None) return
        mutableState.value = CreateStoryState.Loading
        viewModelScope.launch {
            updateDraftCampaignUseCase(draft()).collect {
                when (it) {
                    is Resource.Success -> mutableState.value = CreateStoryState.ContinueToNextScreen
                    is Resource.Error -> mutableState.value = CreateStoryState.Error(Errors.fromString(it.message))
                    is Resource.Loading -> Unit
                }
            }
        }
    }

    /** Uploads the image to the fund and puts it into the story at [index]. */
    fun addPhoto(uri: Uri, index: Int) {
        mutableAddPhotoState.value = AddPhotoState.Loading
        viewModelScope.launch {
            uploadPhotoUseCase(uri, fundUrl).collect {
                when (it) {
                    is Resource.Success -> {
                        // The index is clamped to 0..size. For example, index 7 on a 3-item list
                        // inserts at 3 (the end), and index -1 inserts at 0.
                        richTextUtil.addImage(storyItems, index.coerceIn(0, storyItems.size), it.data!!.url)
                        mutableAddPhotoState.value = AddPhotoState.Completed
                    }
                    is Resource.Error -> mutableAddPhotoState.value = AddPhotoState.Error(Errors.fromString(it.message))
                    is Resource.Loading -> Unit
                }
            }
        }
    }

    fun removeImage(index: Int) = richTextUtil.removeImage(index, storyItems)

    /**
     * Lets the screen set any photo state directly, bypassing the upload flow.
     */
    fun setPhotoState(state: AddPhotoState) {
        mutableAddPhotoState.value = state
    }

    fun resetPhotoState() {
        mutableAddPhotoState.value = AddPhotoState.Initial
    }

    fun resetScreenState() {
        mutableState.value = CreateStoryState.Completed
    }

    fun createImageUri(context: Context): Uri? =
        FileUtil.createImageFile(context)?.let { FileUtil.getFileUri(context, it) }

    /**
     * Saves the title and story without validation and ignores the result; unlike
     * onContinueButtonPressed, it changes no state.
     */
    fun saveStateBeforeClosing() {
        viewModelScope.launch { updateDraftCampaignUseCase(draft()).collect() }
    }

    /**
     * A blank title gives Empty. Otherwise the trimmed length must reach MIN_TITLE_LENGTH: "  abc
     * " trims to 3 characters and gives TooShort.
     */
    private fun titleError(title: String) = when {
        title.isBlank() -> StoryErrorState.Empty
        title.trim().length < MIN_TITLE_LENGTH -> StoryErrorState.TooShort
        else -> StoryErrorState.None
    }

    /**
     * Holds only the title and the HTML story; every other field is left at the entity's defaults.
     */
    private fun draft() = DraftCampaignEntity(
        fundName = campaignTitle.value,
        fundDescription = richTextUtil.convertRichTextItemToHtml(storyItems)
    )

    private companion object {
        const val MIN_TITLE_LENGTH = 5
    }
}
