/*
 * Holds the single media item, either an image URI or a video URL, picked on the campaign-create
 * media screen, and builds analytics events for that screen. The image and the video exclude each
 * other: each setter first posts empty values to both LiveData fields through removeMedia, then
 * posts the new one. The log methods build a metadata map keyed by "viewid" and send it to
 * logger.eventWithMeta, with logged_in added as the inverse of isSignOut whenever that flag is
 * given.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.photo.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.FennoTro.FennoTro.base.BaseViewModel
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.services.IShareConfigService
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import java.net.URI

class FundraiserCreatePhotoViewModel(
    val apiService: IFennoTroApiService,
    realmRepository: RealmRepository,
    private val logger: BaseLogger,
    var shareConfigService: IShareConfigService,
    var sharedPreferences: SharedPreferences
) : BaseViewModel(realmRepository) {

    enum class LogEvent {
        BUTTON_ADD_PHOTO_VIDEO_CLICK,
        BUTTON_YOUTUBE_UPLOAD_CLICK,
        BUTTON_PREVIEW_YOUTUBE_VIDEO_CLICK,
        BUTTON_REMOVE_PHOTO_CLICK,
        BUTTON_CHANGE_PHOTO_CLICK,
        BUTTON_FILTERS_CLICK,
        BUTTON_CROP_CLICK,
        BUTTON_CHARITY_PHOTO_SELECT
    }

    enum class LogMediaType {
        PHONE,
        TAKE,
        FB,
        YOUTUBE,
    }

    enum class LogStatus {
        SUCCESS,
        FAIL,
    }

    var networkState: MutableLiveData<NetworkState> = MutableLiveData()
    var imageData: MutableLiveData<URI> = MutableLiveData()
    var videoData: MutableLiveData<String> = MutableLiveData()

    /**
     * Clears both slots by posting an empty video URL and a URI created from an empty string.
     */
    fun removeMedia() {
        videoData.postValue("")
        imageData.postValue(URI.create(""))
    }

    fun handleImagePickedSuccess(uri: URI) {
        // Both posts come from the same call. LiveData delivers only the last pending postValue,
        // so imageData observers can end up with just the picked URI, while videoData still gets
        // the empty value.
        removeMedia()
        imageData.postValue(uri)
    }

    fun handleVideoEntered(url: String?) {
        url?.let {
            // A null or empty URL is ignored and leaves the current media untouched.
            if (url.isNotEmpty()) {
                removeMedia()
                videoData.postValue(url)
            }
        }
    }

    fun logPageView(isCharity: Boolean = false, isSignOut: Boolean?) {
        val map = mutableMapOf<String, Any?>(
            Pair("viewid", "campaign_create_media"),
            Pair("isCharity", isCharity)
        )
        // The key is left out entirely when isSignOut is null.
        isSignOut?.let {
            map["logged_in"] = !it
        }

        logger.eventWithMeta("page_view", map)
    }

    fun logEvents(event: LogEvent, mediaType: LogMediaType? = null, status: LogStatus? = null, selectedPhoto: String? = null, isCharity: Boolean = false, isSignOut: Boolean?) {
        val map = mutableMapOf<String, Any?>(
            Pair("viewid", "campaign_create_media")
        )
        val elementId = when (event) {
            LogEvent.BUTTON_ADD_PHOTO_VIDEO_CLICK -> "btn_add_photovideo_clicked"
            LogEvent.BUTTON_YOUTUBE_UPLOAD_CLICK -> "btn_youtube_upload_clicked"
            LogEvent.BUTTON_PREVIEW_YOUTUBE_VIDEO_CLICK -> "btn_preview_youtube_video_clicked"
            LogEvent.BUTTON_REMOVE_PHOTO_CLICK -> "btn_remove_photo_clicked"
            LogEvent.BUTTON_CHANGE_PHOTO_CLICK -> "btn_change_photo_clicked"
            LogEvent.BUTTON_FILTERS_CLICK -> "btn_filters_clicked"
            LogEvent.BUTTON_CROP_CLICK -> "btn_crop_clicked"
            LogEvent.BUTTON_CHARITY_PHOTO_SELECT -> "btn_charity_photo_select"
        }
        map["elementid"] = elementId
        // media_type and status are recorded only for the add photo/video event and are ignored
        // for all other events.
        if (event == LogEvent.BUTTON_ADD_PHOTO_VIDEO_CLICK) {
            mediaType?.let {
                val e = when (it) {
                    LogMediaType.PHONE -> "phone"
                    LogMediaType.TAKE -> "take"
                    LogMediaType.FB -> "fb"
                    LogMediaType.YOUTUBE -> "youtube"
                }
                map["media_type"] = e
            }
            status?.let { it ->
                val e = when (it) {
                    LogStatus.SUCCESS -> "success"
                    LogStatus.FAIL -> "fail"
                }
                map["status"] = e
            }
        }
        if (event == LogEvent.BUTTON_CHARITY_PHOTO_SELECT) {
            // photo_selected is added only for the charity photo select event, and only when a
            // photo is given.
            selectedPhoto?.let { map["photo_selected"] = it }
        }
        map["isCharity"] = isCharity
        isSignOut?.let {
            map["logged_in"] = !it
        }

        logger.eventWithMeta(
            /** NOTE: will generate page_result {} when result is included **/
            if ((mediaType == null && status == null) || event != LogEvent.BUTTON_ADD_PHOTO_VIDEO_CLICK) {
                "page_click"
            } else {
                "page_result"
            },
            map
        )
    }
}
