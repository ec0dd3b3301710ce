/*
 * View contract for the upload error screen, adding nothing to IView.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates.error

import com.FennoTro.mvp.IView

interface IUploadErrorView : IView
