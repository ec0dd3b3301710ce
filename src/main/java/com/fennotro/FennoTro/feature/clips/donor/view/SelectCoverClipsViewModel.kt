/*
 * Drives a screen where a cover frame is picked for a fundraiser's clip. It reads the current fund
 * from local storage, writes a chosen bitmap to a PNG file, uploads that file as the campaign
 * photo and, in edit or re-record flows, sends edited fields to the server. It also uploads a
 * video, either into a replaced asset slot or to a fresh upload URL, through MuxService. Each
 * outcome is posted as a string code on networkState for the view to observe. Most operations read
 * fund.value, so setCurrentFund has to have run and its posted value has to have been delivered
 * first.
 */
package com.FennoTro.FennoTro.feature.clips.donor.view

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.FennoTro.FennoTro.base.BaseViewModel
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.ia_ui.native_campaign.native_campaign.INativeCampaignRepository
import com.FennoTro.FennoTro.services.MuxService
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.database.realms.constants.MediaConstants
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.api.response.FundAssetPlayback
import com.FennoTro.services.api.response.GetFundAssetsResponse
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.donor.IUnauthenticatedFennoTroApiService
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import unnamed.error
import unnamed.running
import unnamed.success

class SelectCoverClipsViewModel(
    realmRepository: RealmRepository,
    val unauthenticatedFennoTroApiService: IUnauthenticatedFennoTroApiService,
    val nativeCampaignRepository: INativeCampaignRepository,
    val apiService: IFennoTroApiService,
    val muxService: MuxService,
    val logger: BaseLogger
) : BaseViewModel(realmRepository) {

    /**
     * Set only by the private subscribe overload. It holds the first playback of the response's
     * current asset and stays null when there is no asset or no playback.
     */
    var clipsAsset: FundAssetPlayback? = null

    /**
     * Filled by setCurrentFund. save sends this object instead of fund.value when it is non-null.
     */
    var fundModel: FundModel? = null

    /**
     * Carries the companion-object codes, some literal codes and raw server error messages.
     */
    val networkState = MutableLiveData<NetworkState>()

    var fund: MutableLiveData<FundModel> = MutableLiveData()

    /**
     * postValue delivers later on the main thread, so fund.value is not yet updated when this
     * method returns.
     */
    fun setCurrentFund() {
        fundModel = getCurrentFund()
        fund.postValue(fundModel)
    }

    fun loadFundraiserByUrl(url: String?) {
        url?.let {
            // concatArray over one source just relays its emissions, typed as Any, so onNext
            // filters for GetFundAssetsResponse. When url is null nothing runs and networkState is
            // left unchanged.
            Observable.concatArray<Any>(apiService.getFundAssetsAsync(true, token, url))
                .subscribe(object : Observer<Any> {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onNext(t: Any) {
                        if (t is GetFundAssetsResponse) {
                            // This calls the private one-argument subscribe below, which only
                            // records the playback.
                            subscribe(t)
                        }
                    }

                    override fun onError(e: Throwable) {
                        networkState.error("ERROR_GENERIC")
                    }

                    override fun onComplete() {
                        // Success is posted on completion even if no emission passed the type
                        // check.
                        networkState.success(LOAD_FUNDRAISER_PAGE_SUCCESS)
                    }
                })
        }
    }

    private fun subscribe(getFundAssetsResponse: GetFundAssetsResponse) {
        // Example: a current asset with playbacks [p1, p2] gives p1. A missing asset or an empty
        // list gives null.
        clipsAsset = getFundAssetsResponse.getCurrentAsset()?.playbacks?.firstOrNull()
    }

    fun saveThumbnail(thumbnail: Bitmap, file: File) {
        val byte = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument 0 is ignored. The whole image is buffered in
        // memory before the file is written.
        thumbnail.compress(Bitmap.CompressFormat.PNG, 0, byte)
        // use closes the stream even when write throws. The exception then propagates and
        // CREATE_THUMBNAIL_SUCCESS is not posted.
        FileOutputStream(file).use { fileOutputStream ->
            fileOutputStream.write(byte.toByteArray())
            fileOutputStream.flush()
        }
        networkState.success(CREATE_THUMBNAIL_SUCCESS)
    }


    fun uploadThumbnail(
        gfmClipsSelectedThumbnail: File,
        isNewVideoFromEdit: Boolean,
        isRerecordedFlow: Boolean,
        listOfUpdatedFields: ArrayList<Any>
    ) {
        // Running is posted before the null check, so with no fund no later success or error
        // follows.
        networkState.running()
        fund.value?.let {
            // This is the BaseViewModel helper that takes a source and a success callback; no
            // error callback is passed here.
            subscribe(
                apiService.uploadFundCampaignPhotoAsync(
                    token,
                    it.url,
                    gfmClipsSelectedThumbnail.toURI()
                ),
                { response ->
                    realmRepository.save(
                        it,
                        object : RealmRepository.IEditDelegate<FundModel> {
                            // The stored fund always gets cdn_pic and campaign_image_url from the
                            // upload response.
                            override fun call(item: FundModel) {
                                item.cdn_pic = response.cdnPic
                                item.campaign_image_url = response.url
                                if (isNewVideoFromEdit || isRerecordedFlow) {
                                    item.media_type = MediaConstants.CLIPS.mediaType
                                    // listOfUpdatedFields must hold name, goal and description in
                                    // that order. The goal is parsed with toLong, so "500" becomes
                                    // 500, while "500.0" or a list shorter than three entries
                                    // throws.
                                    item.fund_name = listOfUpdatedFields[0].toString()
                                    item.goal_amount = listOfUpdatedFields[1].toString().toLong()
                                    item.fund_description = listOfUpdatedFields[2].toString()
                                    fund.postValue(item)
                                    // updateCampaign sends fund.value to the server and posts its
                                    // own running, success or error codes.
                                    updateCampaign()
                                }
                            }
                        }
                    )
                    // Posted after realmRepository.save returns, in both the plain flow and the
                    // edit flows.
                    networkState.success(UPLOAD_THUMBNAIL_SUCCESS)

                }
            )
        }
    }


    /**
     * Re-record path: the fund's last asset is replaced and the video file is sent to the URL that
     * the replace call returns.
     */
    fun uploadVideo(gfmClipsDraftFile: File) {
        fund.value?.let {
            addDisposable(
                apiService.getFundAssetsAsync(true, token, it.url).subscribe(
                    { response ->
                        val s = response.assets.lastOrNull()?.assetKey
                        addDisposable(
                            apiService.replaceFundAssetAsync(token, it.url, s.orEmpty()).subscribe(
                                { putFundAssetsResponse ->
                                    subscribe(
                                        muxService.uploadVideoAsync(
                                            putFundAssetsResponse.url,
                                            gfmClipsDraftFile
                                        ),
                                        { responseBody ->
                                            if (responseBody != null && responseBody.isSuccessful) {
                                                networkState.success(RERECORD_VIDEO_UPLOAD_SUCCESS)
                                            } else {
                                                networkState.error(RERECORD_VIDEO_UPLOAD_ERROR)
                                            }
                                        },
                                        {
                                            networkState.error(RERECORD_VIDEO_UPLOAD_ERROR)
                                        }
                                    )
                                },
                                {
                                    networkState.error(RERECORD_VIDEO_UPLOAD_ERROR)
                                }
                            )
                        )
                    },
                    {
                        networkState.error(RERECORD_VIDEO_UPLOAD_ERROR)
                    }
                )
            )
        } ?: run {
            networkState.error(RERECORD_VIDEO_UPLOAD_ERROR)
        }
    }

    /**
     * Sends fund.value through editFundAsync. A non-null API error message in the wrapped response
     * is posted as the state itself and logged; otherwise the fund is written to local storage.
     */
    fun updateCampaign() {
        networkState.running()
        fund.value?.let {
            addDisposable(
                apiService.editFundAsync(token, it).subscribe(
                    { wrappedResponse ->
                        val errorMessage = wrappedResponse?.errorResponse?.apiError?.message
                        if (errorMessage != null) {
                            networkState.error(errorMessage)
                            logger.error("could not edit fund", Throwable(errorMessage))
                        } else {
                            saveToRealm(it)
                            networkState.success(UPDATE_CAMPAIGN_SUCCESS)
                        }
                    },
                    {
                        networkState.error(UPDATE_CAMPAIGN_ERROR)
                    }
                )
            )
        } ?: run {
            networkState.error(UPDATE_CAMPAIGN_ERROR)
        }
    }

    /**
     * New-video path: fetches a fresh upload URL, then sends the file there. Unlike uploadVideo,
     * nothing is posted when fund.value is null.
     */
    fun uploadNewVideo(gfmClipsDraftFile: File) {
        fund.value?.let {
            val getUploadAssetsUrlAsync = apiService.getUploadAssetsUrlAsync(token, it.url)
            subscribe(
                getUploadAssetsUrlAsync,
                { response ->
                    subscribe(
                        muxService.uploadVideoAsync(response.url, gfmClipsDraftFile),
                        { responseBody ->
                            if (responseBody != null && responseBody.isSuccessful) {
                                // These codes are literals rather than companion constants, so the
                                // view must match these exact strings.
                                networkState.success("CAMPAIGN_VIDEO_UPLOAD_SUCCESS")
                            } else {
                                networkState.error("CAMPAIGN_VIDEO_UPLOAD_ERROR")
                            }
                        },
                        { networkState.error("CAMPAIGN_VIDEO_UPLOAD_ERROR") }
                    )
                },
                {
                    networkState.error("CAMPAIGN_VIDEO_UPLOAD_ERROR")
                }
            )
        }    }

    /**
     * Sends fundModel when it is set, otherwise fund.value. On success it stores fund.value
     * locally, not fundModel.
     */
    fun save(){
        networkState.running()
        fund.value?.let {
            addDisposable(
                apiService.editFundAsync(token, fundModel ?: it).subscribe(
                    { wrappedResponse ->
                        val errorMessage = wrappedResponse?.errorResponse?.apiError?.message
                        if (errorMessage != null) {
                            networkState.error(errorMessage)
                            logger?.error("could not edit fund", Throwable(errorMessage))
                        } else {
                            saveToRealm(it)
                            networkState.success(SELECT_COVER_SAVE_MODEL_SUCCESS)
                        }
                    },
                    {
                        networkState.error(SELECT_COVER_SAVE_MODEL_ERROR)
                    }
                )
            )
        } ?: run {
            networkState.error(SELECT_COVER_SAVE_MODEL_ERROR)
        }
    }
    /**
     * Storage errors are logged and swallowed, so a server success is still reported as success.
     */
    private fun saveToRealm(item: FundModel) {
        try {
            realmRepository.save(item, null)
        } catch (e: Exception) {
            logger?.error("failed to save items to realm", e)
        }
    }


    /**
     * chosenThumbnail goes out under the key "frame". Both log methods tag events with the view id
     * pg_clips_thumbnail.
     */
    fun logPageClick(chosenThumbnail: Int, elementId: String, isManage: Boolean, isReplace: Boolean) {
        val params = hashMapOf<String, Any>(
            "viewid" to "pg_clips_thumbnail",
            "elementid" to elementId,
            "frame" to chosenThumbnail,
            "isManage" to isManage,
            "isReplace" to isReplace
        )
        logger.eventWithMeta("page_click", params)
    }

    fun logPageView(elementId: String) {
        val params = hashMapOf<String, Any>(
            "viewid" to "pg_clips_thumbnail",
            "elementid" to elementId
        )
        logger.eventWithMeta("page_view", params)
    }

    /**
     * Codes posted on networkState for the view to match against.
     */
    companion object {
        const val LOAD_FUNDRAISER_PAGE_SUCCESS = "LOAD_FUNDRAISER_PAGE_SUCCESS"
        const val RERECORD_VIDEO_UPLOAD_SUCCESS = "RERECORD_VIDEO_UPLOAD_SUCCESS"
        const val RERECORD_VIDEO_UPLOAD_ERROR = "RERECORD_VIDEO_UPLOAD_ERROR"
        const val UPDATE_CAMPAIGN_SUCCESS = "UPDATE_CAMPAIGN_SUCCESS"
        const val UPDATE_CAMPAIGN_ERROR = "UPDATE_CAMPAIGN_ERROR"
        const val CREATE_THUMBNAIL_SUCCESS = "CREATE_THUMBNAIL_SUCCESS"
        const val UPLOAD_THUMBNAIL_SUCCESS = "UPLOAD_THUMBNAIL_SUCCESS"
        const val SELECT_COVER_SAVE_MODEL_SUCCESS = "SELECT_COVER_SAVE_MODEL_SUCCESS"
        const val SELECT_COVER_SAVE_MODEL_ERROR = "SELECT_COVER_SAVE_MODEL_ERROR"
    }
}
