/*
 * Makes the arrow button and message box not clickable; they stay that way until
 * ListenerOnAnimationEndAction runs.
 */
package com.FennoTro.FennoTro.components.editorstorycomponent.view

import com.FennoTro.FennoTro.databinding.ActivityEditorStoryComponentBinding

internal object OnTouchAction : (ActivityEditorStoryComponentBinding) -> Unit {
    override fun invoke(vb: ActivityEditorStoryComponentBinding) {
        vb.apply {
            if (imageArrowButton.isClickable) {
                imageArrowButton.isClickable = false
            }
            boxMessage.isClickable = false
        }
    }
}
