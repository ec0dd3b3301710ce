/*
 * View contract for reporting that a submitted video link was rejected.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates

import com.FennoTro.mvp.IView

interface IVideoLinkView : IView {
    fun displayInvalidLinkError()
}
