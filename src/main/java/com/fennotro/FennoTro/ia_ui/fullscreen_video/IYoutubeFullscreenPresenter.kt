/*
 * The ids are set first, then read to find the media id or to delete the video.
 */
package com.FennoTro.FennoTro.ia_ui.fullscreen_video

import com.FennoTro.mvp.IPresenter

interface IYoutubeFullscreenPresenter: IPresenter<IYoutubeFullScreenView> {
    fun getMediaId(): String?
    fun setFundId(fundId: Long)
    fun setPhotoId(photoId: Long)
    fun handleUserDeletingVideo()
}
