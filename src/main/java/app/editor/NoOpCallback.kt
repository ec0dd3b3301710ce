/*
 * A text-layout callback that ignores every layout result it receives.
 */
package app.editor

import androidx.compose.ui.text.TextLayoutResult

object NoOpCallback : (TextLayoutResult) -> Unit {

    override fun invoke(result: TextLayoutResult) {
        /* no-op */
    }
}
