/*
 * Backs a rich-text story editor for a fund. It adds media to the story: a video link is either
 * parsed by the API or passed through as a local path, and an image is either uploaded or passed
 * through as a local path. It saves the story text into the locally stored fund and then may sync
 * that fund with the server. It also sends analytics events. Every operation reports its progress
 * on the single networkState LiveData as a string tag, and isCharity and isSignedOut are copied
 * into each event's metadata. A PHONE or TAKE media event must be logged before a CROP event,
 * because the crop event reads the source remembered from that earlier call.
 */
package com.FennoTro.FennoTro.components.editorstorycomponent.viewmodel

import androidx.lifecycle.MutableLiveData

import com.FennoTro.FennoTro.base.BaseViewModel
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.components.RichEditorToolbarComponent
import com.FennoTro.FennoTro.feature.fundraiser.create.photo.viewmodel.FundraiserCreatePhotoViewModel
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.database.realms.VideoUploadResponseModel
import com.FennoTro.data.database.realms.VideoUrlModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService

import java.net.URI

import unnamed.error
import unnamed.running
import unnamed.success

class EditorStoryComponentViewModel(val apiService: IFennoTroApiService, realmRepository: RealmRepository, val logger: BaseLogger) : BaseViewModel(realmRepository) {

    /**
     * Tags posted through networkState, so an observer can tell which operation changed state. The
     * OFFLINE_SUCCESS variants mean the server sync was skipped.
     */
    companion object {
        const val EDITOR_COMPONENT_SAVE_DRAFT_RUNNING = "EDITOR_COMPONENT_SAVE_DRAFT_RUNNING"
        const val EDITOR_COMPONENT_SAVE_DRAFT_SUCCESS = "EDITOR_COMPONENT_SAVE_DRAFT_SUCCESS"
        const val EDITOR_COMPONENT_SAVE_DRAFT_OFFLINE_SUCCESS = "EDITOR_COMPONENT_SAVE_DRAFT_OFFLINE_SUCCESS"
        const val EDITOR_COMPONENT_SAVE_DRAFT_ERROR = "EDITOR_COMPONENT_SAVE_DRAFT_ERROR"

        const val EDITOR_COMPONENT_SAVE_DONE_RUNNING = "EDITOR_COMPONENT_SAVE_DONE_RUNNING"
        const val EDITOR_COMPONENT_SAVE_DONE_SUCCESS = "EDITOR_COMPONENT_SAVE_DONE_SUCCESS"
        const val EDITOR_COMPONENT_SAVE_DONE_OFFLINE_SUCCESS = "EDITOR_COMPONENT_SAVE_DONE_OFFLINE_SUCCESS"
        const val EDITOR_COMPONENT_SAVE_DONE_ERROR = "EDITOR_COMPONENT_SAVE_DONE_ERROR"

        const val EDITOR_COMPONENT_UPLOAD_MEDIA_SUCCESS = "EDITOR_COMPONENT_UPLOAD_MEDIA_SUCCESS"
        const val EDITOR_COMPONENT_UPLOAD_MEDIA_RUNNING = "EDITOR_COMPONENT_UPLOAD_MEDIA_RUNNING"
        const val EDITOR_COMPONENT_UPLOAD_MEDIA_ERROR = "EDITOR_COMPONENT_UPLOAD_MEDIA_ERROR"
        const val EDITOR_COMPONENT_UPLOAD_MEDIA_YOUTUBE_ERROR = "EDITOR_COMPONENT_UPLOAD_MEDIA_YOUTUBE_ERROR"
    }

    /**
     * PHONE and TAKE are remembered in currentMediaType, so a later CROP event can name where its
     * image came from.
     */
    enum class LogMediaType {
        PHONE, TAKE, YOUTUBE, CROP
    }

    /**
     * Shared by media and save operations alike, so observers must branch on the tag rather than
     * on the state alone.
     */
    var networkState = MutableLiveData<NetworkState>()

    /**
     * When true, both save paths skip the server and report offline success, and log metadata
     * sends logged_in as false.
     */
    var isSignedOut: Boolean = false

    private var isCharity = false

    /**
     * Receives the server's parsed result for a video link. Local videos go to localVideo instead.
     */
    val video = MutableLiveData<VideoUploadResponseModel>()

    val localVideo = MutableLiveData<String>()

    /**
     * Receives either a local file path or the uploaded image's URL, so observers get both through
     * the same stream.
     */
    val photoUrl = MutableLiveData<String>()

    /**
     * Written only by PHONE and TAKE events in logEditorAddMedia. It stays null until one of those
     * is logged.
     */
    var currentMediaType: LogMediaType? = null

    fun setIsCharity(isCharity: Boolean) {
        this.isCharity = isCharity
    }

    fun getIsCharity(): Boolean = isCharity

    fun setIsSignedOut(isSignedOut: Boolean) {
        this.isSignedOut = isSignedOut
    }

    // <editor-fold desc="FETCH VIDEO">
    fun insertVideo(videoUrl: String, needToSyncOnline: Boolean = false) {

        // Without sync, the raw link is posted to localVideo and no network state is emitted.
        if (!needToSyncOnline) {
            insertLocalVideo(videoUrl)
            return
        }

        networkState.running(EDITOR_COMPONENT_UPLOAD_MEDIA_RUNNING)

        // The subscription is registered with the base view model through addDisposable. Any
        // failure, including an invalid link, is reported with the YouTube-specific error tag
        // rather than the generic upload error.
        val disposable = apiService.parseVideoUrl(
                token,
                VideoUrlModel().apply { url = videoUrl }
        )
                .subscribe({ publisher ->
                    video.postValue(publisher)
                    networkState.success(EDITOR_COMPONENT_UPLOAD_MEDIA_SUCCESS)
                }, {
                    networkState.error(EDITOR_COMPONENT_UPLOAD_MEDIA_YOUTUBE_ERROR)
                })

        addDisposable(disposable)
    }

    fun uploadImage(uri: URI?, fundUrl: String?, path: String?, needToSyncOnline: Boolean = false) {
        // When offline with a null path, nothing is posted and no state changes, so the caller
        // gets no feedback.
        if (!needToSyncOnline) {
            if (path != null) {
                insertLocalImage(path)
            }
        } else {
            // The running state is posted before the uri check, so a null uri yields the sequence
            // running then error.
            networkState.running(EDITOR_COMPONENT_UPLOAD_MEDIA_RUNNING)
            // fundUrl may be null and is passed on as empty. A null uri reports the upload error.
            if (uri == null) {
                networkState.error(EDITOR_COMPONENT_UPLOAD_MEDIA_ERROR)
                return
            }
            // On success, the uploaded image URL from the response, not the local path, is what
            // reaches photoUrl.
            val disposable = apiService.uploadFundUpdatePhotoAsync(token, fundUrl.orEmpty(), uri)
                    .subscribe({
                        photoUrl.postValue(it.url)
                        networkState.success(EDITOR_COMPONENT_UPLOAD_MEDIA_SUCCESS)
                    }, {
                        networkState.error(EDITOR_COMPONENT_UPLOAD_MEDIA_ERROR)
                    })

            addDisposable(disposable)
        }
    }

    fun insertLocalImage(path: String) {
        photoUrl.postValue(path)
    }

    fun insertLocalVideo(path: String) {
        localVideo.postValue(path)
    }
    // </editor-fold>

    // <editor-fold desc="SAVE STORY">
    fun saveStoryDraft(story: String) {
        // Order matters here: running is posted first, then the local save, then either the local
        // save or the sync step posts the final state. For a non-empty story the sync step decides
        // the outcome, and for an empty story the local save does.
        networkState.running(EDITOR_COMPONENT_SAVE_DRAFT_RUNNING)
        saveFundLocalRepository(story, EDITOR_COMPONENT_SAVE_DRAFT_SUCCESS)
        if (story.isNotEmpty()) {
            saveEditFundDraft()
        }
    }

    fun saveStoryDone(story: String, isCreateFlow: Boolean) {
        networkState.running(EDITOR_COMPONENT_SAVE_DONE_RUNNING)
        // Same sequence as the draft save, but with DONE tags. The create-flow flag only changes
        // which analytics event is sent on a successful sync.
        saveFundLocalRepository(story, EDITOR_COMPONENT_SAVE_DONE_SUCCESS)
        if (story.isNotEmpty()) {
            saveEditFundDone(isCreateFlow)
        }
    }

    /**
     * The edit delegate runs against the stored fund, and the description has line breaks removed:
     * "a\nb" is saved as "ab". Success is posted here only for an empty story, so a non-empty
     * story gets exactly one success, from the sync step.
     */
    private fun saveFundLocalRepository(story: String, successMessage: String? = null) {
        realmRepository.save(getCurrentFund() as FundModel, object : RealmRepository.IEditDelegate<FundModel> {
            override fun call(model: FundModel) {
                model.fund_description = story.replace("\n", "")
                if (story.isEmpty()) {
                    networkState.success(successMessage)
                }
            }
        })
    }

    private fun saveEditFundDraft(needToSyncOnline: Boolean = false) {
        // With the default needToSyncOnline of false, or when signed out, the method ends at an
        // offline success without any network call.
        if (!needToSyncOnline || isSignedOut) {
            networkState.success(EDITOR_COMPONENT_SAVE_DRAFT_OFFLINE_SUCCESS)
            return
        }

        val disposable = apiService.editFundAsync(token, getCurrentFund())
                .subscribe({
                    // A response counts as success only when it has no error and carries a
                    // gmfResponse body. Otherwise the server's own error message is preferred,
                    // falling back to the tag when errorResponse, apiError or message is null.
                    if (!it.hasError() && it.gmfResponse != null) {
                        networkState.success(EDITOR_COMPONENT_SAVE_DRAFT_SUCCESS)
                    } else {
                        networkState.error(it.errorResponse?.apiError?.message
                                ?: EDITOR_COMPONENT_SAVE_DRAFT_ERROR)
                    }
                }, {
                    networkState.error(EDITOR_COMPONENT_SAVE_DRAFT_ERROR)
                })

        addDisposable(disposable)
    }

    private fun saveEditFundDone(isCreateFlow: Boolean, needToSyncOnline: Boolean = false) {
        if (!needToSyncOnline || isSignedOut) {
            networkState.success(EDITOR_COMPONENT_SAVE_DONE_OFFLINE_SUCCESS)
            return
        }
        // The metadata is built before the request and captured by the success callback. It is
        // used only when the server accepts the edit.
        val meta: HashMap<String, Any> = hashMapOf()
        meta["isCharity"] = isCharity
        meta["logged_in"] = !isSignedOut

        val disposable = apiService.editFundAsync(token, getCurrentFund())
                .subscribe({
                    // The analytics event fires only after a successful save, and it is named for
                    // the create or edit flow.
                    if (!it.hasError() && it.gmfResponse != null) {
                        networkState.success(EDITOR_COMPONENT_SAVE_DONE_SUCCESS)
                        if (isCreateFlow) {
                            logger.event("campaign_create_story", meta)
                        } else {
                            logger.event("campaign_edit_story", meta)
                        }
                    } else {
                        networkState.error(it.errorResponse?.apiError?.message
                                ?: EDITOR_COMPONENT_SAVE_DONE_ERROR)
                    }
                }, {
                    networkState.error(EDITOR_COMPONENT_SAVE_DONE_ERROR)
                })

        addDisposable(disposable)
    }

    // </editor-fold>

    // <editor-fold desc="LOGS">

    fun logExpandTipClicked(expanded: Boolean) {
        // The view id is fixed to the create screen here, unlike the other log methods, which
        // switch on isCreateFlow.
        val meta = mapOf<String, Any>(
                "viewid" to "campaign_create_story",
                "elementid" to "btn_need_help_clicked",
                "expand" to expanded,
                "isCharity" to isCharity,
                "logged_in" to !isSignedOut
        )

        logger.eventWithMeta("page_click", meta)
    }

    fun logStoryCloseClicked(isCreateFlow: Boolean) {
        val viewId = if (isCreateFlow) "campaign_create_story" else "campaign_edit_story"

        val meta = mapOf<String, Any>(
                "viewid" to viewId,
                "elementid" to "btn_story_close_clicked",
                "isCharity" to isCharity,
                "logged_in" to !isSignedOut
        )

        logger.eventWithMeta("page_click", meta)
    }

    fun logStoryDoneClicked(isCreateFlow: Boolean) {
        val viewId = if (isCreateFlow) "campaign_create_story" else "campaign_edit_story"

        val meta = mapOf<String, Any>(
                "viewid" to viewId,
                "elementid" to "btn_story_done_clicked",
                "isCharity" to isCharity,
                "logged_in" to !isSignedOut
        )

        logger.eventWithMeta("page_click", meta)
    }

    fun logEditorToolbarActions(isCreateFlow: Boolean, event: RichEditorToolbarComponent.LogToolbarEvent) {
        val viewId = if (isCreateFlow) "campaign_create_story" else "campaign_edit_story"
        // Used as an expression over the enum, this when must cover every LogToolbarEvent, so
        // adding an event requires a new element id here.
        val elementId = when (event) {
            RichEditorToolbarComponent.LogToolbarEvent.BUTTON_UNDO_CLICKED -> "btn_undo_clicked"
            RichEditorToolbarComponent.LogToolbarEvent.BUTTON_INSERT_IMAGE_CLICKED -> "btn_add_image_clicked"
            RichEditorToolbarComponent.LogToolbarEvent.BUTTON_INSERT_VIDEO_CLICKED -> "btn_add_video_clicked"
            RichEditorToolbarComponent.LogToolbarEvent.BUTTON_BOLD_CLICKED -> "btn_bold_clicked"
            RichEditorToolbarComponent.LogToolbarEvent.BUTTON_ITALIC_CLICKED -> "btn_italic_clicked"
            RichEditorToolbarComponent.LogToolbarEvent.BUTTON_INSERT_BULLETS -> "btn_add_bullets_clicked"
            RichEditorToolbarComponent.LogToolbarEvent.BUTTON_INSERT_LINK -> "btn_add_link_clicked"
        }

        val meta = mapOf<String, Any>(
                "viewid" to viewId,
                "elementid" to elementId,
                "isCharity" to isCharity,
                "logged_in" to !isSignedOut
        )

        logger.eventWithMeta("page_click", meta)
    }

    fun logEditorAddMedia(isCreateFlow: Boolean, mediaType: LogMediaType, status: FundraiserCreatePhotoViewModel.LogStatus? = null) {
        val viewId = if (isCreateFlow) "campaign_create_story" else "campaign_edit_story"
        // A linked map keeps the insertion order, so viewid and elementid come first, and
        // isCharity and logged_in are always appended last. Later branches overwrite elementid
        // rather than add a new key.
        val meta = linkedMapOf<String, Any>(
                "viewid" to viewId,
                "elementid" to "btn_add_image_clicked"
        )

        when (mediaType) {
            LogMediaType.TAKE -> {
                currentMediaType = mediaType
                meta["media_type"] = "take"
            }
            LogMediaType.PHONE -> {
                currentMediaType = mediaType
                meta["media_type"] = "phone"
            }
            LogMediaType.YOUTUBE -> {
                meta["elementid"] = "btn_add_video_clicked"
                meta["media_type"] = "youtube"
            }
            // A crop event takes its media_type from the last PHONE or TAKE event. If none was
            // logged, the media_type key is left out entirely.
            LogMediaType.CROP -> {
                meta["elementid"] = "event_crop_image"

                // Crop events report the source the image was picked from
                currentMediaType?.let {
                    meta["media_type"] = when(it){
                        LogMediaType.PHONE -> "phone"
                        LogMediaType.TAKE -> "take"
                        else -> Unit
                    }
                }

            }
        }

        // A null status omits the key. With LogStatus.FAIL, for example, the map gains status to
        // "fail".
        status?.let {
            meta["status"] = when (it) {
                FundraiserCreatePhotoViewModel.LogStatus.SUCCESS -> "success"
                FundraiserCreatePhotoViewModel.LogStatus.FAIL -> "fail"
            }
        }

        meta["isCharity"] = isCharity
        meta["logged_in"] = !isSignedOut

        logger.eventWithMeta("page_result", meta)
    }

    // </editor-fold>
}
