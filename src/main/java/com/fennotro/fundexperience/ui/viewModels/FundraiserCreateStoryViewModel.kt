package com.fennotro.fundexperience.ui.viewModels

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotro.common.Errors
import com.fennotro.common.di.ResourcesProvider
import com.fennotro.common.util.file.FileUtil
import com.fennotro.common.util.stringutil.RichTextUtil
import com.fennotro.network.model.ChangedFields
import com.fennotro.network.model.EditFundModel
import drafts.DraftRepository
import form.FieldStatus
import funds.FundRepository
import g0.v_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import models.FundraiserDraft
import repositories.FundraiserRepository
import richtext.RichTextConverter
import uistate.CreateStoryEvent
import uistate.CreateStoryUiState

class FundraiserCreateStoryViewModel(
    private val repository: FundraiserRepository,
    private val storyRepository: DraftRepository,
    private val richTextConverter: RichTextConverter,
    private val richTextUtil: RichTextUtil,
    private val resourcesProvider: ResourcesProvider,
    private val fundModelRepository : FundRepository

    ) : ViewModel() {

    private val uiState = MutableStateFlow<CreateStoryUiState>(CreateStoryUiState.Idle)
    val uiStateFlow = uiState

    private val event = MutableStateFlow<CreateStoryEvent>(CreateStoryEvent.None)
    val eventFlow = event

    private val storyTitle = mutableStateOf("")
    val storyTitleFlow = storyTitle

    private val storySummary = mutableStateOf("")

    private val isPublic = mutableStateOf(false)
    val isPublicFlow = isPublic

    private val visibility = mutableStateOf(FieldStatus.None)
    val visibilityFlow = visibility

    private val status = mutableStateOf(FieldStatus.None)
    val statusFlow = status

    private val hasChanges = mutableStateOf(false)
    val hasChangesFlow = hasChanges

    private val storyDocument = v_2()
    val storyDescription = mutableStateOf("")

    // Story content management
    suspend fun saveDraft(title: String, content: String, img: String?){
        val draftModel = FundraiserDraft(title = title, story = content)
        // A null image leaves the draft's default imageUrl untouched.
        if (img != null) draftModel.imageUrl = img
        // save story in repository
        storyRepository.updateDraft(draftModel).collect { }
        uiState.value = CreateStoryUiState.Saved
    }

    /**
     * Uploads an image selected from the image picker
     */
    fun uploadImage(uri: Uri?, index: Int) {
        // A null URI emits an Error event and starts no upload coroutine.
        if (uri == null) {
            event.value =
                CreateStoryEvent.Error(
                    Errors.UnexpectedError
                )
            return
        }

        viewModelScope.launch {
            uploadImageSuspend(uri, index)
        }
    }

    private suspend fun uploadImageSuspend(uri: Uri, index: Int) {
    }

    /**
     * Creates a temporary image URI for capturing photos directly
     */
    fun createImageUri(context: Context): Uri? {
        // This is null if either file creation or URI lookup fails; callers then get null along
        // with the Error event.
        val uri = FileUtil.createImageFile(context)?.let { file ->
            FileUtil.getFileUri(context, file)
        }

        if (uri == null) {
            event.value =
                CreateStoryEvent.Error(
                    Errors.UnexpectedError
                )
        }

        return uri
    }

    companion object {
        suspend fun submitStory(viewModel: FundraiserCreateStoryViewModel) {
            val title = viewModel.storyTitleFlow.value
            val content = viewModel.richTextUtil.convertRichTextItemToHtml(viewModel.storyDocument)
            // Always null, so the draft-only path never sets an image URL.
            val imgUrl = null
            val id = viewModel.storyDescription.value
            // An empty storyDescription is treated as having no fund id, so only the local draft
            // is saved.
            if (id.isEmpty()) {
                viewModel.saveDraft(title, content, imgUrl)
                return
            }

            // The edit result flow is collected, and each emitted value is saved into the draft as
            // its image URL.
            val fundId = viewModel.fundModelRepository.editFundFlow(id,
                EditFundModel(hasChanged = viewModel.hasChangesFlow.value as Boolean,
                    changedFields = ChangedFields(story = content,
                        title = title
                        )
                )
            )
            fundId.collect { viewModel.saveDraft(title, content, it) }
        }
    }
}
