/*
 * Scrolls the editor's scroll view to its bottom once keyboardTimeUp milliseconds have passed,
 * which gives the keyboard time to appear.
 */
package com.FennoTro.FennoTro.components.editorstorycomponent.view

import android.view.View
import com.FennoTro.FennoTro.databinding.ActivityEditorStoryComponentBinding

internal class ScrollToBottomAction(private val keyboardTimeUp: Long) :
    (ActivityEditorStoryComponentBinding) -> Unit {
    override fun invoke(vb: ActivityEditorStoryComponentBinding) {
        vb.scrollEditor.postDelayed(
            {
                // The extra post queues the scroll behind any work already waiting on the view's
                // message queue.
                vb.scrollEditor.post {
                    vb.scrollEditor.fullScroll(View.FOCUS_DOWN)
                }
            },
            keyboardTimeUp
        )
    }
}
