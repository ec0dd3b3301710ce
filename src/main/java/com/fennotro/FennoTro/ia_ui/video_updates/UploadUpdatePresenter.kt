/*
 * Posts a campaign update built from a draft stored in Realm, then hands off to the share screen.
 * uploadDraft loads the draft and picks a path. Drafts with no photos, or with a single video
 * link, are posted directly through uploadDraftModel. Other photo drafts first upload each image
 * in uploadImageUpdate and save the returned URLs onto the draft. uploadVideoDraft sends a video
 * through pleaToShareService instead. Each success path stores its final steps in onResumeUpload
 * and runs them at once unless isPaused is set, in which case resume() runs them; isTextUpdate and
 * isVideoLinkUpdate decide which analytics event is logged.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Looper

import com.FennoTro.FennoTro.ia_ui.mvp.MVPBasePresenter
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.FennoTro.services.video.IPleaToShareService
import com.FennoTro.FennoTro.ui.campaign.edit.CampaignCreationCompleteActivity
import com.FennoTro.data.database.realms.DraftPhotoModel
import com.FennoTro.data.database.realms.UpdateDraftModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.gfmapi.SingletonPersonContextManager
import com.FennoTro.gfmapi.model.fund.ShareConfigResponseModel
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.api.UploadApiResponse
import com.FennoTro.services.api.WrappedGFMAPIResponse
import com.FennoTro.services.api.request.UpdateDraftRequestModel
import com.FennoTro.services.api.response.GFMApiResponse
import com.FennoTro.services.co.IFennoTroApiService

import io.reactivex.Observable

import java.net.URI

/**
 * Presenter for the upload screen. realmRepository and logger go to MVPBasePresenter and are used
 * here through it, while activity is used to navigate and to finish the screen.
 */
class UploadUpdatePresenter(
    val activity: Activity,
    realmRepository: RealmRepository,
    logger: BaseLogger,
    val fennoTroApiService: IFennoTroApiService,
    private val pleaToShareService: IPleaToShareService
) :
    MVPBasePresenter<IUploadUpdateView>(realmRepository, logger),
    IUploadUpdatePresenter {
    /**
     * Draft loaded by the last uploadDraft call. It stays null if no draft has that id, and then
     * nothing is uploaded.
     */
    var updateDraft: UpdateDraftModel? = null
    val handler = Handler(Looper.getMainLooper())
    /**
     * Set by pause() and handleUserCancel() and cleared by resume(). While it is true, success
     * callbacks store their completion in onResumeUpload instead of navigating, and failure
     * callbacks do nothing.
     */
    var isPaused = false
    // Work deferred while the screen is paused; run again on resume()
    var onResumeUpload: () -> Unit = {}
    /**
     * Together with isVideoLinkUpdate, this picks the success or failure event name in
     * uploadDraftModel; both false means a photo update.
     */
    var isTextUpdate = false
    var isVideoLinkUpdate = false
    override fun uploadDraft(draftId: Int, isCo: Boolean) {
        // Looks up the draft whose draft_id column equals draftId.
        updateDraft = realmRepository.getFirstById(
            UpdateDraftModel::class.java,
            "draft_id", draftId.toLong()
        )

        updateDraft?.let { draftModel ->
            if (draftModel.photos.size > 0) {
                isTextUpdate = false
                // A single photo carrying video_url counts as a video link, so no image is
                // uploaded and the draft is posted as is. For example, photos = [p] with
                // p.video_url set logs video events, while [p] without it, or two photos, goes
                // through uploadImageUpdate.
                if (draftModel.photos.size == 1 && draftModel.photos[0]?.video_url != null) {
                    isTextUpdate = false
                    isVideoLinkUpdate = true
                    if (!isPaused) uploadDraftModel(
                        draftModel,
                        isCo
                    ) else onResumeUpload = { uploadDraftModel(draftModel, isCo) }
                } else uploadImageUpdate(draftModel, isCo)
            } else {
                // No photos means a text-only update.
                isTextUpdate = true
                isVideoLinkUpdate = false
                if (!isPaused) uploadDraftModel(draftModel, isCo) else onResumeUpload =
                    { uploadDraftModel(draftModel, isCo) }
            }
        }
    }

    override fun uploadVideoDraft(
        text: String,
        draftId: Int,
        photoUrl: String,
        isCo: Boolean
    ) {
        // The update text and the parsed video URI are passed to pleaToShareService, and the
        // listener below receives the outcome.
        pleaToShareService.uploadCampaignUpdateVideoToYoutube(
            getToken(),
            Uri.parse(photoUrl),
            text,
            object : CampaignCreationCompleteActivity.OnPostListener {
                override fun onFinished() {
                    // Completion is stored first so that resume() can run it if the screen is
                    // paused when the upload ends. It logs success, opens the share screen,
                    // deletes every stored draft and closes this activity.
                    onResumeUpload = {
                        val params: MutableMap<String, Any> = HashMap()
                        params["fund_url"] = getFundUrl()
                        logger.event("update_video_post_success", params)
                        view.showUploadComplete()
                        NavigationService.launchShareCampaignActivityFromUpdate(activity, isCo)
                        realmRepository.deleteAll(UpdateDraftModel::class.java)
                        activity.finish()
                    }
                    if (!isPaused) onResumeUpload.invoke()
                }

                // Nothing is stored for resume here, so a failure that arrives while paused logs
                // no event and opens no error screen.
                override fun onError() {
                    if (!isPaused) {
                        val params: MutableMap<String, Any> = HashMap()
                        params["fund_url"] = getFundUrl()
                        logger.event("update_video_post_failed", params)
                        NavigationService.launchUploadErrorActivity(activity, logger, false, isCo)
                    }
                }
            })
    }

    private fun uploadImageUpdate(updateDraftModel: UpdateDraftModel, isCo: Boolean) {
        isTextUpdate = false
        isVideoLinkUpdate = false
        // concatMap uploads one photo at a time in list order, so responses arrive in the same
        // order as updateDraftModel.photos. If there is no primary fund, the force-unwrap throws
        // inside the mapper, and RxJava routes that to the error handler below.
        Observable.fromIterable(updateDraftModel.photos)
            .concatMap { photo: DraftPhotoModel ->
                fennoTroApiService.uploadFundUpdatePhotoAsync(
                    this.getToken(),
                    SingletonPersonContextManager.getInstance().getPrimaryFund(realmRepository)!!.url,
                    URI.create(photo.local_file_location))
            }
            .zipWith(updateDraftModel.photos) { apiResponse: UploadApiResponse, draft: DraftPhotoModel ->
                realmRepository.save(
                    draft,
                    object : RealmRepository.IEditDelegate<DraftPhotoModel> {
                        override fun call(model: DraftPhotoModel) {
                            // zipWith pairs the nth response with the nth photo. For example, with
                            // photos [A, B], the first response's url and mediaType are written to
                            // A and the second's to B, each saved through realmRepository.
                            draft.url = apiResponse.url
                            draft.media_type = apiResponse.mediaType
                        }
                    })
                // Each saved photo is passed on, and the reduce keeps only the last, so the
                // success handler runs once, after every photo is stored.
                draft }
            .reduce { _: DraftPhotoModel, last: DraftPhotoModel -> last }
            .subscribe({ _ ->
                if (!isPaused) uploadDraftModel(updateDraftModel, isCo) else onResumeUpload =
                    { uploadDraftModel(updateDraftModel, isCo) }
            }, { error: Throwable? ->
                if (!isPaused) {
                    // Reached on the first failed upload. Later photos are not uploaded, while
                    // photos already uploaded keep their saved URLs.
                    NavigationService.launchUploadErrorActivity(
                        activity, logger,
                        false, isCo
                    )
                }
            })
    }

    /**
     * Posts the draft as an update; for photo drafts, uploadImageUpdate has already filled in the
     * photo URLs.
     */
    fun uploadDraftModel(updateDraft: UpdateDraftModel, isCo: Boolean) {
        val updateDraftRequestModel = UpdateDraftRequestModel()
        // copyOver fills the request from the draft's fields.
        updateDraftRequestModel.copyOver(updateDraft)

        // getPrimaryFund is force-unwrapped before subscribing, so this call throws at once when
        // there is no primary fund.
        fennoTroApiService.postUpdateAsync(
            getToken(),
            SingletonPersonContextManager.getInstance().getPrimaryFund(realmRepository)!!.url,
            updateDraftRequestModel
        ).subscribe({ response: WrappedGFMAPIResponse<GFMApiResponse> ->
            if (response.gmfResponse.references.updates == null ||
                response.gmfResponse.references.updates.isEmpty()
            ) {
                // A response with no update is treated as a failure: the error is shown on this
                // screen, no event is logged and the draft is kept.
                view.showUploadError("Update not posted")
                return@subscribe
            }

            // Stored before running so that a post finishing while paused completes on resume().
            // Only the first returned update is saved locally.
            onResumeUpload = {
                if(isTextUpdate){
                    val params: MutableMap<String, Any> = HashMap()
                    params["fund_url"] = getFundUrl()
                    logger.event("update_text_post_success", params)
                } else if (isVideoLinkUpdate) {
                    val params: MutableMap<String, Any> = HashMap()
                    params["fund_url"] = getFundUrl()
                    logger.event("update_video_post_success", params)
                } else {
                    val params: MutableMap<String, Any> = HashMap()
                    params["fund_url"] = getFundUrl()
                    logger.event("update_photo_post_success", params)
                }
                val postUpdateModel =response.gmfResponse.references.updates[0]
                realmRepository.save(postUpdateModel, null)
                NavigationService.launchShareCampaignActivityFromUpdate(activity, isCo)
                realmRepository.deleteAll(UpdateDraftModel::class.java)
                view.showUploadComplete()
                activity.finish()
            }

            // When paused, the stored block waits for resume(), which runs it and then clears it.
            if (!isPaused)
                onResumeUpload()

        }, { error: Throwable? ->
            if (!isPaused) {
                // The same flags as the success block pick the failure event name. Errors arriving
                // while paused are dropped.
                if(isTextUpdate){
                    val params: MutableMap<String, Any> = HashMap()
                    params["fund_url"] = getFundUrl()
                    logger.event("update_text_post_failed", params)
                } else if (isVideoLinkUpdate) {
                    val params: MutableMap<String, Any> = HashMap()
                    params["fund_url"] = getFundUrl()
                    logger.event("update_video_post_failed", params)
                } else {
                    val params: MutableMap<String, Any> = HashMap()
                    params["fund_url"] = getFundUrl()
                    logger.event("update_photo_post_failed", params)
                }
                NavigationService.launchUploadErrorActivity(activity, logger, false, isCo)
            }
        })
    }

    /**
     * Setting isPaused means any upload still in flight stores its completion in onResumeUpload
     * rather than navigating from a finishing activity.
     */
    override fun handleUserCancel(saveDraft: Boolean) {
        isPaused = true
        if (!saveDraft) {
            // Without saveDraft, every UpdateDraftModel is deleted, not only the one being
            // uploaded.
            realmRepository.deleteAll(UpdateDraftModel::class.java)
        }
        activity.finish()
    }

    override fun pause() {
        isPaused = true
    }

    override fun resume() {
        isPaused = false
        // Runs whatever block was last stored. The initial value is a no-op, so resuming before
        // any upload does nothing. The block is cleared so it runs only once.
        val pendingUpload = onResumeUpload
        onResumeUpload = {}
        pendingUpload.invoke()
    }

    /**
     * Lets the view ask whether callbacks are currently being deferred.
     */
    override fun isScreenPaused(): Boolean {
        return isPaused
    }

    /**
     * Supplies the fund_url parameter of each analytics event and returns an empty string when
     * there is no primary fund.
     */
    override fun getFundUrl(): String {
        val fundModel = SingletonPersonContextManager.getInstance().getPrimaryFund(realmRepository)
        fundModel?.let {
            return it.url
        }
        return ""
    }

    /**
     * Stores the fetched share config on the shared person context; on failure, nothing is stored.
     */
    override fun getShareConfigAsync(fundUrl: String) {
        fennoTroApiService.getShareConfigAsync(getToken(), fundUrl)
            .subscribe({ shareConfigResponseModel: ShareConfigResponseModel? ->
                SingletonPersonContextManager.getInstance().setCampaignPreferredShareConfig(
                    shareConfigResponseModel
                )
            }, { _: Throwable? -> })
    }
}
