/*
 * Operations of the media preview presenter: restoring a draft, binding picked images or a linked
 * video, posting the update, and cancelling.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates

import android.net.Uri

import com.FennoTro.mvp.IPresenter

interface IDisplayMediaPresenter : IPresenter<IDisplayMediaView> {

    fun postUpdate(text: String, isVideo: Boolean, isCo: Boolean)
    fun postLinkedVideoUpdate(text: String, draftPhotoId: String, isCo: Boolean)
    fun bindVideoUrl(videoUrlDraftId: String)
    fun bindImages(images: ArrayList<Uri>)
    fun handleUserCancel()
    fun checkForDraft():Boolean


}
