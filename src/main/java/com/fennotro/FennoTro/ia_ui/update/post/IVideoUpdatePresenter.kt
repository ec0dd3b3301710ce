/*
 * Contract for the presenter behind the update-posting screen, covering media previews, saving
 * captured photos and videos, drafts, fund URLs, text posts and video links. Most calls carry an
 * isCo flag that is passed through to the presenter.
 */
package com.FennoTro.FennoTro.ia_ui.update.post

import android.net.Uri

import com.FennoTro.mvp.IPresenter

import java.io.File

interface IVideoUpdatePresenter : IPresenter<IVideoUpdateView> {
    fun showVideoPreview(videoFile: Uri, isCo: Boolean)
    fun showImagePreview(imageFiles: List<Uri>, isCo: Boolean)
    fun saveCapturedImage(imageJpeg: ByteArray, isCo: Boolean)
    fun saveCapturedVideo(videoFile: File, isCo: Boolean)
    fun loadDraft(isCo: Boolean): Boolean
    fun getFundUrl(fundId: Long): String
    fun setPrimaryFundId(fundId: Long)
    fun postTextUpdate(text: String?, isCo: Boolean)
    fun getVideoLink(isCo: Boolean)
    fun clearShowingPreview()
    fun showingPreview(): Boolean
}
