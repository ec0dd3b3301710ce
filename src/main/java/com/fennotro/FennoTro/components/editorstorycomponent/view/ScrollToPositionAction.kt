/*
 * Smoothly scrolls the editor's scroll view to a fraction of the editor's height after 380
 * milliseconds.
 */
package com.FennoTro.FennoTro.components.editorstorycomponent.view

import com.FennoTro.FennoTro.databinding.ActivityEditorStoryComponentBinding

internal class ScrollToPositionAction(private val position: Double) :
    (ActivityEditorStoryComponentBinding) -> Unit {
    override fun invoke(vb: ActivityEditorStoryComponentBinding) {
        // Subtracts 72 pixels before scaling; for example, a height of 1072 with a position of 0.5
        // gives a scroll of 500.
        val scroll = (vb.editor.height - 72) * position
        vb.scrollEditor.postDelayed(
            {
                vb.scrollEditor.post {
                    vb.scrollEditor.smoothScrollTo(0, scroll.toInt())
                }
            },
            380L
        )
    }
}
