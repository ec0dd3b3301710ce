/*
 * Replays one of three label composables with a captured Int value. Variant 0 redraws
 * FormattedTextLabel and variant 1 ShowIconLabel, both with a stored Modifier; any other variant
 * redraws ShowTextLabel with a stored String. The first constructor always yields variant 0, while
 * the second takes the variant from its caller.
 */
package account.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.compose4.FormattedTextLabel
import components.ShowIconLabel
import components.ShowTextLabel
import kotlin.jvm.internal.Lambda

/**
 * Recomposition callback that calls one of three composables again with the captured arguments,
 * selected by [variant].
 */
class ProfileTextContent : Lambda<Unit>, (Composer, Int) -> Unit {
    val variant: Int
    val value: Int
    /**
     * Holds a Modifier for variants 0 and 1 and a String for every other variant. The second
     * constructor does not check this, so callers must pass the matching type or the cast in
     * invoke throws ClassCastException.
     */
    val content: Any
    val changed: Int
    val defaults: Int

    constructor(value: Int, changed: Int, defaults: Int, modifier: Modifier) : super(2) {
        variant = 0
        this.value = value
        content = modifier
        this.changed = changed
        this.defaults = defaults
    }

    constructor(content: Any, value: Int, changed: Int, defaults: Int, variant: Int) : super(2) {
        this.variant = variant
        this.content = content
        this.value = value
        this.changed = changed
        this.defaults = defaults
    }

    override fun invoke(composer: Composer, changedFlags: Int) {
        when (variant) {
            0 -> {
                val modifier = content as Modifier
                FormattedTextLabel(value, updateChangedFlags(changed or 1), defaults, composer, modifier)
            }
            1 -> {
                val modifier = content as Modifier
                ShowIconLabel(value, updateChangedFlags(changed or 1), defaults, composer, modifier)
            }
            else -> {
                val text = content as String
                ShowTextLabel(value, updateChangedFlags(changed or 1), defaults, composer, text)
            }
        }
    }
}
