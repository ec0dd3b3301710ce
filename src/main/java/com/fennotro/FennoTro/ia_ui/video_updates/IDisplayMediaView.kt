/*
 * Rendering calls the presenter makes to show picked images, a YouTube player or a video
 * thumbnail.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates

import android.net.Uri

import com.FennoTro.mvp.IView

interface IDisplayMediaView : IView {

    fun showYouTubePlayer(ytVideoId: String)
    fun bindImages(images: List<Uri>)
    fun bindVideoThumbnail(thumbnailUrl: String, videoId: String)
}
