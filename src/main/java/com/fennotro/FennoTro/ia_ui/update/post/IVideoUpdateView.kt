/*
 * Commands the presenter can send to the update screen: switch modes, record, photograph.
 */
package com.FennoTro.FennoTro.ia_ui.update.post

import com.FennoTro.mvp.IView

interface IVideoUpdateView : IView {

    fun setVideoDuration(duration: Long)
    fun switchToImageMode()
    fun switchToTextMode()
    fun startRecordingVideo()
    fun stopRecordingVideo()
    fun takePhoto()
}
