/*
 * An Android ViewModel for a fundraiser edit screen. It loads a fund from the local Realm store
 * and exposes it through LiveData, along with categories, a postal code, video status and field
 * errors. It sends edits, media changes, description checks and deactivation to the API.
 * init(fundId) has to run first, because most methods read fund.value, and init fills it with
 * postValue, so the value lands later on the main thread. Media uploads change the cached fund
 * through saveFundIntoCache and then send the whole fund with editFundAsync. save sends a
 * validated copy made by validateData. Every request's Disposable goes to addDisposable or to the
 * base subscribe helper, and networkState reports progress as running, then success or error with
 * a string code.
 */
package com.FennoTro.FennoTro.feature.campaign.edit.viewmodel

import android.content.Context
import android.location.Address
import android.location.Location

import androidx.lifecycle.MutableLiveData

import com.FennoTro.FennoTro.base.BaseViewModel
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.feature.clips.launch.StatusState
import com.FennoTro.FennoTro.feature.fundraiser.create.review.adapter.ReviewWarningAdapter.ReviewWarningModel
import com.FennoTro.FennoTro.services.GFMFileHelper
import com.FennoTro.FennoTro.services.HtmlParsing
import com.FennoTro.FennoTro.services.IGFMGPSAndLocationService
import com.FennoTro.FennoTro.services.ILocationReceivedHandler
import com.FennoTro.FennoTro.services.ILoggedInContextManageService
import com.FennoTro.data.database.realms.CategoryModel
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.database.realms.VideoUrlModel
import com.FennoTro.data.database.realms.constants.MediaConstants
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.gfmapi.SingletonPersonContextManager
import com.FennoTro.logging.BaseLogger
import com.FennoTro.logging.event_properties_states.CauseState
import com.FennoTro.services.api.response.CheckDescriptionFundraiserResponse
import com.FennoTro.services.api.response.FundAsset
import com.FennoTro.services.api.response.FundAssetStatus
import com.FennoTro.services.api.response.GetFundAssetsResponse
import com.FennoTro.services.co.IFennoTroApiService

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.net.URI

import unnamed.error
import unnamed.running
import unnamed.success

class EditCampaignViewModel(
        val apiService: IFennoTroApiService,
        realmRepository: RealmRepository,
        val logger: BaseLogger,
        val gpsAndLocationService: IGFMGPSAndLocationService,
        private val loggedInContextManageService: ILoggedInContextManageService
) : BaseViewModel(realmRepository) {

    /**
     * Each request posts running first, then success or error. The code is a companion constant or
     * a literal such as "CAMPAIGN_CHECK_DESCRIPTION_WARNING". In save, the API's own error message
     * text is posted as the code.
     */
    var networkState: MutableLiveData<NetworkState> = MutableLiveData()
    /**
     * Posted on every validateData pass, including an empty list when every field passes, so
     * observers can clear earlier field errors.
     */
    var fieldsError: MutableLiveData<List<String>> = MutableLiveData()
    /**
     * The fund being edited. init posts it, and media changes post it again. Uploads, saves,
     * deletion and logging all read its current value.
     */
    val fund: MutableLiveData<FundModel> = MutableLiveData()
    val categories: MutableLiveData<List<CategoryModel>> = MutableLiveData()
    val foundPostalCode: MutableLiveData<String> = MutableLiveData()

    /**
     * The status of the current asset from the fund assets response. It is only requested for
     * clips campaigns.
     */
    var videoState: MutableLiveData<FundAssetStatus> = MutableLiveData()
    /**
     * A plain list, not LiveData. checkDescription fills it just before posting the WARNING code,
     * so the screen should read it after that code arrives.
     */
    val warningList: MutableList<ReviewWarningModel> = mutableListOf()
    /**
     * The full asset list from the same fund assets response that feeds videoState.
     */
    var assetExists: MutableLiveData<List<FundAsset>> = MutableLiveData()
    /** Warning reported when the description check puts the fundraiser under review **/
    var underReview: ReviewWarningModel? = null

    /**
     * The string codes here are the keys that observers of networkState and fieldsError match on.
     * The goal bounds span 1 to 1,000,000,000, the same range validateData checks.
     */
    companion object {
        const val UPLOAD_CAMPAIGN_PHOTO_ERROR = "UPLOAD_CAMPAIGN_PHOTO_ERROR"
        const val PARSE_VIDEO_URL_ERROR = "PARSE_VIDEO_URL_ERROR"
        const val POSTAL_CODE_NOT_FOUND_ERROR = "POSTAL_CODE_NOT_FOUND_ERROR"

        const val INVALID_FIELD_TITLE = "INVALID_FIELD_EMPTY_TITLE"
        const val INVALID_FIELD_EMPTY_STORY = "INVALID_FIELD_EMPTY_STORY"
        const val INVALID_FIELD_EMPTY_LINK = "INVALID_FIELD_EMPTY_LINK"
        const val INVALID_FIELD_EMPTY_GOAL = "INVALID_FIELD_EMPTY_GOAL"
        const val INVALID_FIELD_EMPTY_CATEGORY = "INVALID_FIELD_EMPTY_CATEGORY"
        const val INVALID_FIELD_EMPTY_LOCATION = "INVALID_FIELD_EMPTY_LOCATION"

        const val EDIT_CAMPAIGN_INVALID_DATA = "EDIT_CAMPAIGN_INVALID_DATA"
        const val EDIT_CAMPAIGN_SUCCESS = "EDIT_CAMPAIGN_SUCCESS"
        const val EDIT_CAMPAIGN_ERROR = "EDIT_CAMPAIGN_ERROR"
        const val CAMPAIGN_DELETE_SUCCESS = "CAMPAIGN_DEACTIVATE_SUCCESS"

        const val  MIN_TARGET_GOAL = 1
        const val  MAX_TARGET_GOAL = 1000000000
    }

    /**
     * Posts the fund, then categories. Video status is requested only when the fund is a clips
     * campaign and has a url.
     */
    fun init(fundId: Long) {
        var fundModel = getFundById(fundId)

        fund.postValue(fundModel)
        loadCategories()

        if (fundModel?.isClipsCampaign == true) {
            fundModel.url?.let { loadVideoStatus(it) }
        }
    }

    /**
     * Returns null until the fund posted by init has reached fund.value.
     */
    fun getGoalDeadline() = fund.value?.goal_deadline

    /**
     * When the id is non-null and found in Realm, it also sets that id as primaryFundId on the
     * logged-in user context. For a null or unknown id it returns getCurrentFund() instead, for
     * example id 42 missing, and primaryFundId stays untouched.
     */
    private fun getFundById(fundId: Long?): FundModel? {
        var fund: FundModel? = null

        if (fundId != null)
            fund = realmRepository.getFirstById(FundModel::class.java, "id", fundId)

        if (fund != null && fundId != null) {
            val loggedInUserContext = SingletonPersonContextManager.getInstance().getLoggedInUserContext(realmRepository)
            loggedInUserContext?.primaryFundId = fundId

        } else fund = getCurrentFund()// Fall back to the current fund

        return fund
    }

    private fun loadCategories() {
        val realm = realmRepository
        // copyFromRealm returns unmanaged copies, so the posted list does not depend on the Realm
        // instance staying open.
        val list = realm.realm.copyFromRealm(realm.get(CategoryModel::class.java))
        categories.postValue(list)
    }

    /**
     * The single assets request is wrapped in concatArray and subscribed with an Observer<Any>.
     * Only GetFundAssetsResponse items are handled. Any failure posts "ERROR_GENERIC" and
     * completion posts a bare success.
     */
    private fun loadVideoStatus(url: String) {
        val getFundAssetsMultipleResponse = apiService.getFundAssetsAsync(true, token, url)
        val responses = Observable.concatArray(getFundAssetsMultipleResponse)

        responses.subscribe(object : Observer<Any> {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }
            override fun onNext(t: Any) {
                when (t) {
                    is GetFundAssetsResponse -> subscribe(t)
                }
            }
            override fun onError(e: Throwable) {
                networkState.error("ERROR_GENERIC")
            }
            override fun onComplete() {
                networkState.success()
            }
        })
    }

    private fun subscribe(t: GetFundAssetsResponse) {
        // If the response has no current asset, a null status is posted.
        videoState.postValue(t.getCurrentAsset()?.status)
        assetExists.postValue(t.assets)
    }

    /**
     * A null or empty URL is ignored and leaves networkState unchanged.
     */
    fun handleVideoEntered(url: String?) {
        if (url != null && url.isNotEmpty()) {
            uploadVideo(url)
        }
    }

    /**
     * Uploads the photo under the fund's url, sending an empty string when the url is null. It
     * copies the returned CDN pic, media type and image url into the cached fund, then sends the
     * whole fund through updateFundCoverMedia. That method posts the final success, so only the
     * upload failure posts UPLOAD_CAMPAIGN_PHOTO_ERROR here.
     */
    fun uploadPicture(uri: URI) {
        networkState.running()
        val disposable = apiService.uploadFundCampaignPhotoAsync(
                token,
                fund.value?.url.orEmpty(),
                uri)
                .subscribe({ uploadApiResponse ->
                    saveFundIntoCache { fundModel ->
                        fundModel.cdn_pic = uploadApiResponse.cdnPic
                        fundModel.media_type = uploadApiResponse.mediaType
                        fundModel.campaign_image_url = uploadApiResponse.url
                    }

                    // These parameters are logged as campaign_create_media only after the
                    // follow-up edit call succeeds.
                    val logParams = mutableMapOf<String,Any>()
                    logParams["media_type"] = "photo"
                    logParams["media_source"] = "camera_roll"
                    updateFundCoverMedia(logParams)
                }, {
                    networkState.error(UPLOAD_CAMPAIGN_PHOTO_ERROR)
                })

        addDisposable(disposable)
    }

    /**
     * Has the server parse the video URL. The reply's media id and image url go into the cached
     * fund with the YouTube media type and an emptied cdn_pic. The fund is reposted, then sent
     * through updateFundCoverMedia like a photo.
     */
    fun uploadVideo(videoUrl: String) {
        networkState.running()
        val videoUrlModel = VideoUrlModel()
        videoUrlModel.url = videoUrl
        val disposable = apiService.parseVideoUrl(
        token,
        videoUrlModel)
        .subscribe({ uploadApiResponse ->
            saveFundIntoCache { fundModel ->
                fundModel.media_type = MediaConstants.YOUTUBE.mediaType
                fundModel.media_id = uploadApiResponse.media_id
                fundModel.campaign_image_url = uploadApiResponse.image_url
                fundModel.cdn_pic = ""
                fund.postValue(fundModel)
            }

            val logParams = mutableMapOf<String,Any>()
            logParams["media_type"] = "video"
            logParams["media_source"] = "other"

            // The gfmClips flag is added only for clips campaigns, matching the other logging
            // helpers.
            if (fund.value?.isClipsCampaign == true) {
                logParams["gfmClips"] = true
            }

            updateFundCoverMedia(logParams)
        }, {
            networkState.error(PARSE_VIDEO_URL_ERROR)
        })

        addDisposable(disposable)
    }

    /**
     * Sends the current fund, non-null asserted, to editFundAsync. Success needs a non-null
     * response whose hasError() is false. Any other reply or a thrown error posts
     * EDIT_CAMPAIGN_ERROR.
     */
    private fun updateFundCoverMedia(logParams: MutableMap<String,Any>) {
        val disposable = apiService.editFundAsync(
                token,
                fund.value!!)
                .subscribe(
                        { response ->
                            if (response != null && !response.hasError()) {

                                logger.event("campaign_create_media",logParams)

                                // Reposting the same fund instance notifies observers again, so
                                // the screen can show the new cover media.
                                fund.postValue(fund.value)
                                networkState.success()
                            } else {
                                networkState.error(EDIT_CAMPAIGN_ERROR)
                            }
                        }, {
                    networkState.error(EDIT_CAMPAIGN_ERROR)
                })

        addDisposable(disposable)
    }

    /**
     * Passes fund.value to realmRepository.save with an edit delegate. The caller's lambda
     * receives the entity given to the delegate's call and sets fields on it.
     */
    private fun saveFundIntoCache(updateFundModel: (FundModel) -> Unit) {
        realmRepository.save(fund.value as FundModel, object : RealmRepository.IEditDelegate<FundModel> {
            override fun call(entity: FundModel) {
                updateFundModel(entity)
            }
        })
    }


    /**
     * The handler is registered before getCurrentLocation is requested, so the lookup result
     * reaches this callback. Only the address-list callback acts, and the plain location callback
     * is empty.
     */
    fun getLocationZipCode() {
        networkState.running()

        gpsAndLocationService.setLocationReceivedHandler(object : ILocationReceivedHandler {
            override fun receivedLocation(location: Location?) {}

            override fun receivedListAddress(addresses: MutableList<Address>?) {
                // A null or empty list posts POSTAL_CODE_NOT_FOUND_ERROR. Otherwise the first
                // address's postalCode is posted as is, even if it is null.
                if (addresses != null && !addresses.isEmpty()) {
                    foundPostalCode.postValue(addresses[0].postalCode)
                    networkState.success()
                } else {
                    networkState.error(POSTAL_CODE_NOT_FOUND_ERROR)
                }
            }
        })
        gpsAndLocationService.getCurrentLocation()
    }

    /**
     * validateData returns either a copy holding the accepted fields or null. A null result posts
     * EDIT_CAMPAIGN_INVALID_DATA, with fieldsError already posted. Story line breaks are stripped
     * before sending.
     */
    fun save(data: FundModel) {
        networkState.running()

        val fundModel = validateData(data)
        fundModel?.let {
            fundModel.fund_description = HtmlParsing.removeStoryLineBreak(it.fund_description)

            val disposable = apiService.editFundAsync(
                    token,
                    fundModel)
                    .subscribe(
                            { response ->
                                val errorMessage = response?.errorResponse?.apiError?.message
                                // Only an error message inside errorResponse counts as failure. A
                                // reply without one, or a null reply, takes the success path,
                                // saves the copy to Realm and posts EDIT_CAMPAIGN_SUCCESS.
                                if (errorMessage != null) {
                                    networkState.error(errorMessage)
                                    logger.error("could not edit fund", Throwable(errorMessage))
                                } else {
                                    saveToRealm(fundModel)
                                    networkState.success(EDIT_CAMPAIGN_SUCCESS)
                                }
                            }, {
                        networkState.error(EDIT_CAMPAIGN_ERROR)
                    })

            addDisposable(disposable)
        }
                ?: networkState.error(EDIT_CAMPAIGN_INVALID_DATA)
    }

    /** Checks the description. Reported issues are collected either as
     * warnings in the warnings list or as the under review warning.
     */

    private class ReviewFlags(var underReview: Boolean = false, var warnings: Boolean = false)

    /**
     * Sends the url and description for checking. A reply with success true posts the plain
     * success code. Otherwise a failure is logged and the reply's error keys are sorted.
     */
    fun checkDescription(model: FundModel) {
        var review = ReviewFlags()

        networkState.running()

        val observable = apiService.checkDescriptionFundAsync(
                token, model.url, model.fund_description)

        subscribe(observable, { t: CheckDescriptionFundraiserResponse? ->
            if (t != null && t.success == true) {
                networkState.success("CAMPAIGN_CHECK_DESCRIPTION_SUCCESS")
            } else {
                logPageResult(StatusState.FAIL, CauseState.CHECK_DESCRIPTION_FAILED)
                val list = mutableListOf<ReviewWarningModel>()
                // Every key except "domain" holds a map with type, title and body. The types
                // customLightbox, raffle, email and phone become entries in warningList.
                // underReview is stored in the underReview field, and other types are ignored.
                t?.error?.keys?.map {
                    when {
                        // The domain key is skipped
                        it.equals("domain") -> { }
                                // Every other key describes a failed check
                            else -> {
                                val error = t.error?.get(it) as Map<String,String> // Transform to appropriate map

                                when(error["type"]) {
                                    "customLightbox" -> { // this is returned as warnings
                                        list.add(getReviewWarningModel(error))
                                        review.warnings = true
                                    }
                                    "raffle" -> { // this is returned as warnings
                                        list.add(getReviewWarningModel(error))
                                        review.warnings = true
                                    }
                                    "email" -> { // this is returned as warnings
                                        list.add(getReviewWarningModel(error))
                                        review.warnings = true
                                    }
                                    "phone" -> { // this is returned as warnings
                                        list.add(getReviewWarningModel(error))
                                        review.warnings = true
                                    }
                                    "underReview" -> { // this is added to under review
                                        isInUnderReview(getReviewWarningModel(error))
                                        review.underReview = true
                                    }
                                    else -> { } // do nothing
                                }
                            }
                        }
                    }
                // if under review is true post all success with under review message
                if (review.underReview) {
                    // Under review wins over warnings. With keys a(type=email) and
                    // b(type=underReview), the UNDER_REVIEW code is posted and warningList keeps
                    // its old contents. A reply with no recognised types, including a null reply,
                    // ends in the plain success code.
                    networkState.success("CAMPAIGN_CHECK_DESCRIPTION_UNDER_REVIEW")
                } else if (review.warnings) { // if warnings are true store the list of warnings and post the warning message
                    setReviewWarnings(list)
                    networkState.success("CAMPAIGN_CHECK_DESCRIPTION_WARNING")
                } else {
                    networkState.success("CAMPAIGN_CHECK_DESCRIPTION_SUCCESS")
                }
            }
        })
    }

    // Checkers
    private fun isInUnderReview(warning: ReviewWarningModel) {
        // Keeps the under-review finding from the latest check that reported one. If several keys
        // report it, the last one handled wins.
        underReview = warning
    }

    private fun setReviewWarnings(warning: List<ReviewWarningModel>) {
        // Clearing first means the list holds only the warnings from the latest check, not earlier
        // ones.
        warningList.clear()
        warningList.addAll(warning)
    }

    // Build warnings
    private fun getReviewWarningModel(map: Map<String, String>): ReviewWarningModel {
        // Missing type, title or body entries become empty strings.
        return ReviewWarningModel(
                map["type"] ?: "",
                map["title"] ?: "",
                map["body"] ?: ""
        )
    }

    /**
     * Logs a page_click event with fixed view and element ids plus the state strings of the given
     * status and cause.
     */
    private fun logPageResult(status: StatusState, causeState: CauseState) {
        val eventProperties: MutableMap<String, Any> = HashMap()
        eventProperties["viewid"] = "pg_clips_edit"
        eventProperties["elementid"] = "campaign_edited"
        eventProperties["status"] = status.state
        eventProperties["cause"] = causeState.state
        logger.eventWithMeta("page_click", eventProperties)
    }

    /**
     * Reloads the fund by the current id, falling back to the current fund as getFundById does. It
     * works on the result of realmRepository.detach, so changes are written to Realm only later by
     * saveToRealm.
     */
    private fun validateData(data: FundModel): FundModel? {
        val fund = getFundById(this.fund.value?.id)

        val fundModel: FundModel? = if (fund != null) realmRepository.detach(fund) else null

        val errorFields = mutableListOf<String>()

        fundModel?.let {

            // Every rule runs even after a failure, so several codes can be reported together. A
            // rejected field keeps its old value in the copy. For example, a 51-character title
            // adds INVALID_FIELD_TITLE.
            if (!data.fund_name.isNullOrBlank() && data.fund_name.length <= 50) {
                fundModel.fund_name = data.fund_name
            } else {
                errorFields.add(INVALID_FIELD_TITLE)
            }

            if (!data.fund_description.isNullOrBlank()) {
                fundModel.fund_description = data.fund_description
            } else {
                errorFields.add(INVALID_FIELD_EMPTY_STORY)
            }

            // The link must be non-blank and 5 to 60 characters long. A 4-character url adds
            // INVALID_FIELD_EMPTY_LINK.
            if (!data.url.isNullOrBlank() && data.url.length in  5..60) {
                fundModel.url = data.url
            } else {
                errorFields.add(INVALID_FIELD_EMPTY_LINK)
            }

            // The range is inclusive: a goal of 0 is rejected, and a goal of 1000000000 is
            // accepted.
            if (data.goal_amount in 1..1000000000) {
                fundModel.goal_amount = data.goal_amount
            } else {
                errorFields.add(INVALID_FIELD_EMPTY_GOAL)
            }

            if (data.category_id > 0) {
                fundModel.category_id = data.category_id
            } else {
                errorFields.add(INVALID_FIELD_EMPTY_CATEGORY)
            }

            // The location text is copied only together with a non-blank zip.
            if (!data.zip.isNullOrBlank()) {
                fundModel.zip = data.zip
                fundModel.location_text = data.location_text
            } else {
                errorFields.add(INVALID_FIELD_EMPTY_LOCATION)
            }

            // These settings are copied without checks.
            fundModel.isEnable_donation_comments = data.isEnable_donation_comments
            // The visitor comments setting follows the donation comments toggle, not a field of
            // data.
            fundModel.isEnable_visitor_comments = fundModel.isEnable_donation_comments
            fundModel.isTurn_off_donations = data.isTurn_off_donations
            fundModel.isVisible_in_search = data.isVisible_in_search
            fundModel.goal_deadline = data.goal_deadline
            fundModel.campaign_image_url = data.campaign_image_url
        }

        // If no fund was found, errorFields stays empty and the null copy is returned. save then
        // posts EDIT_CAMPAIGN_INVALID_DATA, while the field-error list posted here is empty.
        this.fieldsError.postValue(errorFields)

        return if (errorFields.isEmpty()) {
            fundModel
        } else {
            null
        }
    }

    /**
     * Logs a page_click for the YouTube upload button, flagged for clips campaigns.
     */
    fun logEventYouTubeClicked() {
        val logParams = mutableMapOf<String,Any>()
        logParams["viewid"] = "edit_campaign_impression"
        logParams["elementid"] = "btn_youtube_upload_clicked"

        if (fund.value?.isClipsCampaign == true) {
            logParams["gfmClips"] = true
        }

        logger.eventWithMeta("page_click", logParams)
    }

    /**
     * A Realm failure is only logged. save still posts EDIT_CAMPAIGN_SUCCESS, because the API has
     * already accepted the edit.
     */
    private fun saveToRealm(model: FundModel) {
        try {
            realmRepository.save(model, null)
        } catch (ex: Exception) {
            logger.error("failed to save items to realm", ex)
        }
    }

    fun signOut() {
        // Delegates to the injected context manager's forceLogout.
        loggedInContextManageService.forceLogout()
    }

    /**
     * Deactivates the fund by its url. A missing fund posts EDIT_CAMPAIGN_INVALID_DATA. So does a
     * fund with a null url, because the inner let then yields null and reaches the elvis branch.
     */
    fun deleteCampaign() {

        fund.value?.let {
            it.url?.let {
                networkState.running()

                val disposable = apiService.deactivateFundAsync(
                        token,
                        it)
                        .subscribe({
                            // Success is posted before logging. Clips campaigns log
                            // campaign_deleted with the gfmClips flag, and others log the plain
                            // event.
                            networkState.success(CAMPAIGN_DELETE_SUCCESS)

                            if (fund.value?.isClipsCampaign == true) {
                                val logParams = mutableMapOf<String,Any>()
                                logParams["gfmClips"] = true
                                logger.eventWithMeta("campaign_deleted", logParams)
                            } else {
                                logger.event("campaign_deleted")
                            }

                        }, {
                    networkState.error(EDIT_CAMPAIGN_ERROR)
                })

                addDisposable(disposable)
            }

        } ?: networkState.error(EDIT_CAMPAIGN_INVALID_DATA)

    }

    /**
     * Uploads the selected clips thumbnail file under the model's url. The returned CDN pic and
     * image url are written into the model through a Realm save delegate, and
     * CAMPAIGN_MEDIA_UPLOAD_SUCCESS is posted. Then save(model) runs, which posts running again,
     * validates, and sends the edit.
     */
    fun saveWithThumbnail(model: FundModel, context: Context) {
        networkState.running()
        val observable = apiService.uploadFundCampaignPhotoAsync(
                token,
                model.url,
                GFMFileHelper.getGFMClipsSelectedThumbnail(context).toURI())
        subscribe(observable, { response ->
            realmRepository.save(model, object: RealmRepository.IEditDelegate<FundModel> {
                override fun call(fundModel: FundModel) {
                    fundModel.cdn_pic = response.cdnPic
                    fundModel.campaign_image_url = response.url
                }
            })
            networkState.success("CAMPAIGN_MEDIA_UPLOAD_SUCCESS")
            this.save(model)
        })
    }

    /**
     * Logs a page_view for the edit screen, adding the gfmClips flag for clips campaigns.
     */
    fun logPageView() {
        val eventProperties: MutableMap<String, Any> = HashMap()
        eventProperties["viewid"] = "edit_campaign_impression"

        if (fund.value?.isClipsCampaign == true) {
            eventProperties["gfmClips"] = true
        }

        logger.eventWithMeta("page_view", eventProperties)
    }

    /**
     * Logs a page_click for the delete fundraiser button, flagged for clips campaigns.
     */
    fun logEventDeleteFundraiserClicked() {
        val logParams = mutableMapOf<String,Any>()
        logParams["viewid"] = "edit_campaign_impression"
        logParams["elementid"] = "btn_delete_fundraiser_clicked"

        if (fund.value?.isClipsCampaign == true) {
            logParams["gfmClips"] = true
        }

        logger.eventWithMeta("page_click", logParams)
    }

    /**
     * Logs a page_click for the help center link, flagged for clips campaigns.
     */
    fun logHelpCenterClicked() {
        val logParams = mutableMapOf<String,Any>()
        logParams["viewid"] = "edit_campaign_impression"
        logParams["elementid"] = "link_help_center_clicked"

        if (fund.value?.isClipsCampaign == true) {
            logParams["gfmClips"] = true
        }

        logger.eventWithMeta("page_click", logParams)
    }
}
