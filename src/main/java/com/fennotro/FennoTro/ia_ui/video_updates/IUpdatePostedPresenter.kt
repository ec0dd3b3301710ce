/*
 * Presenter contract: bind a stored update by id, then share it.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates

import com.FennoTro.mvp.IPresenter

interface IUpdatePostedPresenter : IPresenter<IUpdatePostedView> {
    fun bindUpdate(updateId: Int)
    fun shareUpdate()
}
