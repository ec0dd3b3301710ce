/*
 * Keeps the photo step's cover image or video link in sync with the stored draft. initialize reads
 * the draft once to restore the image URI and YouTube link. setSourceImageUri must run before
 * cropImage, which uses that URI as the crop source. The crop result is given to saveImage, which
 * writes it to the draft. Most draft writes are launched on viewModelScope and not awaited;
 * setYoutubeLink instead suspends until its write finishes. photoState goes from Loading to
 * Completed or Error, and continueButton stays true after a successful create until reset is
 * called.
 */
package com.fennotro.fundexperience.ui.viewModels

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotro.common.Resource
import com.fennotro.common.util.file.FileUtil
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.data.userStates.UserStatesManager
import com.fennotro.database.model.DraftCampaignEntity
import com.fennotro.domain.create.CreateCampaignUseCase
import com.fennotro.domain.fundExperience.campaign.GetDraftCampaignUseCase
import com.fennotro.domain.fundExperience.campaign.UpdateDraftCampaignUseCase
import com.fennotro.fundexperience.ui.utils.PhotoState
import com.fennotro.model.media.MediaType
import com.fennotro.network.model.toFundModel
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.model.AspectRatio
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The photo step: the draft's cover image (cropped from the library or the camera) or YouTube link.
 * Continuing creates the fund on the server from the draft before the story step.
 */
class FundraiserPhotoViewModel(
    private val dataStoreManager: DataStoreManager,
    private val userStatesManager: UserStatesManager,
    private val updateDraftCampaignUseCase: UpdateDraftCampaignUseCase,
    private val getDraftCampaignUseCase: GetDraftCampaignUseCase,
    private val createCampaignUseCase: CreateCampaignUseCase,
) : ViewModel() {

    private val mutableState = MutableStateFlow<PhotoState>(PhotoState.Initial)
    val photoState: StateFlow<PhotoState> = mutableState

    /**
     * Uri.EMPTY stands for "no image" throughout this class.
     */
    private val mutableCroppedImageUri = MutableStateFlow<Uri>(Uri.EMPTY)
    val croppedImageUri: StateFlow<Uri> = mutableCroppedImageUri

    /**
     * Set only when creating the fund fails.
     */
    private val mutableUserCantCreateFunds = MutableStateFlow(false)
    val userCantCreateFunds: StateFlow<Boolean> = mutableUserCantCreateFunds

    /**
     * Turns true after a successful create and stays true until reset.
     */
    private val mutableContinueButton = MutableStateFlow(false)
    val continueButton: StateFlow<Boolean> = mutableContinueButton

    var youtubeLink: String = ""
        private set

    /**
     * Stays Uri.EMPTY until setSourceImageUri is called, and cropImage uses it as it stands.
     */
    private var sourceImageUri: Uri = Uri.EMPTY

    fun initialize() {
        mutableState.value = PhotoState.Loading
        viewModelScope.launch {
            // Waits for the first emission that is not Loading and takes its data, which may be
            // null.
            val draft = getDraftCampaignUseCase().first { it !is Resource.Loading }.data
            // A null or empty stored URL gives Uri.EMPTY, so the screen shows no image.
            mutableCroppedImageUri.value = draft?.campaignImageUrl?.takeIf { it.isNotEmpty() }?.let(Uri::parse) ?: Uri.EMPTY
            // The link is restored only when the draft's media type is YouTube; otherwise it stays
            // "".
            if (draft?.mediaType == MediaType.YouTubeVideo.value) youtubeLink = draft.mediaId.orEmpty()
            mutableState.value = PhotoState.Completed
        }
    }

    fun setSourceImageUri(uri: Uri) {
        sourceImageUri = uri
    }

    /** A temporary file for the cropped or captured image; null when none can be made. */
    fun createImageUri(context: Context): Uri? =
        FileUtil.createImageFile(context)?.let { FileUtil.getFileUri(context, it) }

    /** Crops the picked image to 16:9 into [destinationUri]; the result comes back through the launcher. */
    fun cropImage(
        context: Context,
        aspectRatio: AspectRatio?,
        cropActivityResultLauncher: ActivityResultLauncher<Intent>,
        destinationUri: Uri
    ) {
        val options = UCrop.Options()
        // A null aspectRatio leaves the options without one.
        aspectRatio?.let { options.withAspectRatio(it.aspectRatioX, it.aspectRatioY) }
        cropActivityResultLauncher.launch(
            UCrop.of(sourceImageUri, destinationUri).withAspectRatio(16f, 9f).withOptions(options).getIntent(context)
        )
    }

    fun saveImage(uri: Uri) {
        mutableCroppedImageUri.value = uri
        // Writes the media type as image along with the URL, replacing a YouTube media type in the
        // draft.
        updateDraft(DraftCampaignEntity(campaignImageUrl = uri.toString(), mediaType = MediaType.Image.value))
    }

    fun deleteImage() {
        mutableCroppedImageUri.value = Uri.EMPTY
        // The draft keeps stored values for nulls, so an empty URL clears the image.
        updateDraft(DraftCampaignEntity(campaignImageUrl = ""))
    }

    suspend fun setYoutubeLink(link: String) {
        youtubeLink = link
        // Suspends the caller until the draft update flow completes, unlike updateDraft, which
        // only launches it.
        updateDraftCampaignUseCase(DraftCampaignEntity(mediaId = link, mediaType = MediaType.YouTubeVideo.value)).collect()
    }

    /** Creates the fund from the draft; a user who may not create one is sent to the in-review screen. */
    fun onContinuePressed() {
        mutableState.value = PhotoState.Loading
        viewModelScope.launch {
            // A missing draft becomes an empty entity, so the create request is still sent.
            val draft = getDraftCampaignUseCase().first { it !is Resource.Loading }.data ?: DraftCampaignEntity()
            // Loading emissions change nothing, so photoState stays Loading until Success or Error
            // arrives.
            createCampaignUseCase(draft.toFundModel(), dataStoreManager.getUserToken(), dataStoreManager.getMfaToken()).collect {
                when (it) {
                    is Resource.Success -> {
                        mutableState.value = PhotoState.Completed
                        mutableContinueButton.value = true
                    }
                    is Resource.Error -> {
                        // This flag is only ever set here and is never cleared by this class.
                        mutableUserCantCreateFunds.value = dataStoreManager.doesUserHaveAnUnderReviewCampaign()
                        mutableState.value = PhotoState.Error
                    }
                    is Resource.Loading -> Unit
                }
            }
        }
    }

    fun reset() {
        // Clears the success signal, so collectors see false until the next successful create.
        mutableContinueButton.value = false
    }

    fun saveStateBeforeClosing() {
        // Only the URL is written here, not the media type.
        val uri = mutableCroppedImageUri.value
        // An empty URI is skipped, so closing without an image leaves the draft's stored image as
        // it was.
        if (uri != Uri.EMPTY) updateDraft(DraftCampaignEntity(campaignImageUrl = uri.toString()))
    }

    private fun updateDraft(entity: DraftCampaignEntity) {
        // Launched without being awaited, and the update's result is not read.
        viewModelScope.launch { updateDraftCampaignUseCase(entity).collect() }
    }
}
