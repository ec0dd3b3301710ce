/*
 * Contract for the upload screen: it posts a text or video draft by id, tracks pause state, loads
 * share settings for a fund URL, and handles cancel with or without keeping the draft.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates

import com.FennoTro.mvp.IPresenter

interface IUploadUpdatePresenter : IPresenter<IUploadUpdateView> {

    fun uploadDraft(draftId: Int, isCo: Boolean)
    fun uploadVideoDraft(text: String, draftId: Int, photoUrl: String, isCo: Boolean)

    fun resume()
    fun pause()
    fun isScreenPaused(): Boolean

    fun getShareConfigAsync(fundUrl: String)
    fun getFundUrl():String

    fun handleUserCancel(saveDraft: Boolean)
}
