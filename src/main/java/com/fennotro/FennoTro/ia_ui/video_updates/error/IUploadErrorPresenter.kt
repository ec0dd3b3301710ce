/*
 * Presenter contract for the upload error screen, bound to IUploadErrorView.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates.error

import com.FennoTro.mvp.IPresenter

interface IUploadErrorPresenter: IPresenter<IUploadErrorView>
