/*
 * Marker view contract for the fullscreen YouTube screen; it adds nothing to IView.
 */
package com.FennoTro.FennoTro.ia_ui.fullscreen_video

import com.FennoTro.mvp.IView

interface IYoutubeFullScreenView: IView {
}
