/*
 * Makes the arrow button and message box clickable again, undoing what OnTouchAction switched off.
 */
package com.FennoTro.FennoTro.components.editorstorycomponent.view

import com.FennoTro.FennoTro.databinding.ActivityEditorStoryComponentBinding

internal object ListenerOnAnimationEndAction :
    (ActivityEditorStoryComponentBinding) -> Unit {
    override fun invoke(vb: ActivityEditorStoryComponentBinding) {
        vb.apply {
            imageArrowButton.isClickable = true
            boxMessage.isClickable = true
        }
    }
}
