/*
 * Inserts the image at imageUrl into the rich editor right away, then after one second shows the
 * keyboard for the activity and scrolls the editor to its cursor.
 */
package com.FennoTro.FennoTro.components.editorstorycomponent.view

import com.FennoTro.FennoTro.controls.KeyboardController
import com.FennoTro.FennoTro.databinding.ActivityEditorStoryComponentBinding

internal class SetupObserverAction(
    private val imageUrl: String,
    private val activity: EditorStoryComponentActivity
) : (ActivityEditorStoryComponentBinding) -> Unit {
    override fun invoke(vb: ActivityEditorStoryComponentBinding) {
        vb.richEditorToolbar.insertImage(imageUrl)
        vb.editor.postDelayed({
            KeyboardController.showKeyboard(activity)
            vb.editor.scrollToCursor()
        }, 1000)
    }
}
