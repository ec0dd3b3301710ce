/*
 * Presenter contract that takes a pasted video link along with the isCo flag.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates

import com.FennoTro.mvp.IPresenter

interface IVideoLinkPresenter : IPresenter<IVideoLinkView> {

    fun submitLink(link: String, isCo: Boolean)
}
