/*
 * Upload screen states: progress spinner, completion, or an error message.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates

import com.FennoTro.mvp.IView

interface IUploadUpdateView : IView {
    fun showProgressSpinner()
    fun showUploadComplete()
    fun showUploadError(errorMessage: String)
}
