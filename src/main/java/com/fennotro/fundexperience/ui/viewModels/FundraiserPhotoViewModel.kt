package com.fennotro.fundexperience.ui.viewModels

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.password.PersonDataSource
import app.emailflow.PersonFlowFactory
import app.fundraiser2.FundraiserPhotoCollector
import app.fundraiser2.FundraiserPhotoFundCollector
import app.fundraiser2.PhotoUploadCollector
import app.fundraiser2.photoLoadJob
import app.fundraiser2.photoUpdateCoroutine
import app.usecase.RepositoryWrapper
import com.fennotro.data.userStates.UserStatesManager
import com.fennotro.model.media.MediaType
import com.fennotro.network.model.EditFundModel
import com.fennotro.network.model.FundModel
import fund.creation.state.PhotoState
import fund.datasource.PhotoStateHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import profilephoto.ProfilePhotoFlowSource

class FundraiserPhotoViewModel(
    val userStatesManager: UserStatesManager,
    val fundRepository: PersonDataSource,
    val imageRepository: PersonFlowFactory,
    val fundDataSource: PhotoStateHolder,
    val mediaUploader: RepositoryWrapper,
    val editRepository: ProfilePhotoFlowSource
) :
    ViewModel() {

    var fundModel: FundModel? = null
    val mutableUiState = MutableStateFlow(PhotoState())
    val uiState = mutableUiState

    val mutableImageUri = mutableStateOf(Uri.EMPTY)
    val imageUri: MutableState<Uri> = mutableImageUri

    val mutatePreviewUri = MutableStateFlow(Uri.EMPTY)
    val previewUri = mutatePreviewUri

    val mutableCaption = mutableStateOf("")

    init {
        // Loading starts as soon as the view model is built.
        viewModelScope.launch { photoLoadJob(this@FundraiserPhotoViewModel) }
    }

    suspend fun loadCampaignImage() {
        val state = mutableUiState.value
        val uri = Uri.parse(state.photoUrl)
        val scheme = uri.scheme

        // A URI with no scheme counts as remote, like http and https. Any other scheme is sent to
        // upload instead.
        val isHttp = scheme == null || scheme == "https" || scheme == "http"
        val urlPath = state.photoUrl
        val mediaId = state.mediaId?.takeIf { it.isNotEmpty() }
        // The last path segment is only used when there is no non-empty mediaId, for example
        // "/a/b/pic.jpg" gives "pic.jpg". A null segment becomes the text "null".
        val lastPathSegment = uri.lastPathSegment.toString().takeUnless { mediaId != null }
            ?: ""

        if (isHttp) {
            // In the remote case, nothing happens until fundModel is loaded.
            val fund = fundModel ?: return
            // Writes the photo fields into the held fund model, so they stay there even before the
            // edit request finishes.
            fund.apply {
                campaignImageUrl = urlPath
                mediaType = state.mediaType?.value ?: MediaType.Image.value
                this.mediaId = mediaId ?: ""
                cdnPic = lastPathSegment
            }
            val editFundRequestModel =
                com.fennotro.network.model.EditFundModel.fromFundModel(fund, lastPathSegment)
            updateFund(editFundRequestModel)
        } else {
            // A missing fund URL is passed on as an empty string.
            val fundUrl = state.fundUrl ?: ""
            mediaUploader.uploadPhoto(fundUrl, uri)
                .collect(PhotoUploadCollector(this, state))
        }
    }

    suspend fun createFund(fundModel: FundModel) {
        try {
            fundDataSource.createFund(fundModel)
                .collect(FundraiserPhotoCollector(this@FundraiserPhotoViewModel, 0))
        } catch (e: Pe.s_2) {
            mutableUiState.update {
                it.copy(isLoading = false, isUserCantCreateFund = true)
            }
        }
    }

    suspend fun updateFund(fundModel: EditFundModel) {
        // The edit goes to an empty URL when fundUrl is not set.
        val url = mutableUiState.value.fundUrl ?: ""
        editRepository.editFundFlow(url, fundModel)
            .collect(FundraiserPhotoFundCollector(this@FundraiserPhotoViewModel, fundModel))
    }

    fun hideLoading() {
        // Clears the error and upload-complete flags and enables continuing.
        mutableUiState.update {
            it.copy(isLoading = false, isContinueEnable = true, isPhotoUploadCompleted = false, isErrorShown = false)
        }
    }

    fun refreshPhotos() {
        viewModelScope.launch { photoUpdateCoroutine(this@FundraiserPhotoViewModel) }
    }
}
