/*
 * Acts as a Compose restart callback that redraws one of three composables, chosen by callId, with
 * the stored label, modifier and flags and the current composer.
 */
package webview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import effects.ComposeEffectUtils
import app.fundraiser.ui.AlertComposables

class ContentLambda(
    private val label: String,
    private val state: Modifier,
    private val changed: Int,
    private val defaults: Int,
    private val callId: Int
) : (Composer, Int) -> Unit {
    /**
     * Builds the callId 2 form, which reaches the else branch and shows the label.
     */
    constructor(changed: Int, defaults: Int, state: Modifier, label: String) : this(label, state, changed, defaults, 2)

    // The flags passed on recomposition are not used
    override fun invoke(composer: Composer, flags: Int) {
        when (callId) {
            // Every branch sets the lowest bit of changed before passing it on.
            0 -> ComposeEffectUtils.showContent(updateChangedFlags(changed or 1), defaults, composer, state, label)
            1 -> AlertComposables.showTitleRow(updateChangedFlags(changed or 1), defaults, composer, state, label)
            else -> AlertComposables.showLabel(updateChangedFlags(changed or 1), defaults, composer, state, label)
        }
    }
}
