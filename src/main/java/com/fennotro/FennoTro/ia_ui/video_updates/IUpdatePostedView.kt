/*
 * View contract for showing an update's images, text and video.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates

import com.FennoTro.mvp.IView

interface IUpdatePostedView : IView {
    fun displayImages(imageUrls: List<String>)
    fun displayText(text: String)
    fun displayVideo(videoUrl: String)
}
