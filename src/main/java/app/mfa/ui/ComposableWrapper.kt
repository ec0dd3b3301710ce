/*
 * Captures the arguments for one of three composable calls and replays them later when invoked
 * with a composer. Each constructor fixes variant and fills the untyped fields content and
 * callback with types that differ by constructor. invoke casts those fields back according to
 * variant, so each constructor and its branch must stay in step. Every branch forwards the stored
 * flags, with bit 1 set, through updateChangedFlags together with the stored changed value, and
 * the int passed to invoke is ignored.
 */
package app.mfa.ui

import W.Composer
import W.updateChangedFlags
import i0.ComposeModifier
import app.countrycode.ui.SubText
import app.countrycode.ui.TwoActionButtons
import u6.SubButton

class ComposableWrapper : (Composer, Int) -> Unit {
    val variant: Int
    /**
     * Holds a lambda for variants 0 and 2 and a String for variant 1. callback holds a
     * ComposeModifier for variants 0 and 1 and a lambda for variant 2.
     */
    val content: Any?
    val callback: Any?
    val enabled: Boolean
    val flags: Int
    val changed: Int

    constructor(
        flags: Int,
        changed: Int,
        content: () -> Unit,
        onClick: () -> Unit,
        isEnabled: Boolean,
    ) {
        this.variant = 2
        this.content = content
        this.callback = onClick
        this.enabled = isEnabled
        this.flags = flags
        this.changed = changed
    }

    /**
     * For variant 1, content holds the label, callback holds the modifier, and enabled carries
     * showSpinner.
     */
    constructor(
        modifier: ComposeModifier,
        label: String,
        showSpinner: Boolean,
        flags: Int,
        changed: Int,
    ) {
        this.variant = 1
        this.content = label
        this.callback = modifier
        this.enabled = showSpinner
        this.flags = flags
        this.changed = changed
    }

    /**
     * For variant 0, content holds the click lambda and callback holds the modifier, which is the
     * reverse of variant 2.
     */
    constructor(
        isEnabled: Boolean,
        onClick: () -> Unit,
        modifier: ComposeModifier,
        flags: Int,
        changed: Int,
    ) {
        this.variant = 0
        this.enabled = isEnabled
        this.content = onClick
        this.callback = modifier
        this.flags = flags
        this.changed = changed
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        i: Int,
    ) {
        // A field read with the wrong type throws, so each field may only be read by the branch
        // that matches the constructor that set it.
        when (variant) {
            0 ->
                SubButton(
                    enabled,
                    content as () -> Unit,
                    callback as ComposeModifier,
                    composer,
                    updateChangedFlags(flags or 1),
                    changed,
                )
            1 ->
                SubText(
                    callback as ComposeModifier,
                    content as String,
                    enabled,
                    composer,
                    updateChangedFlags(flags or 1),
                    changed,
                )
            else ->
                TwoActionButtons(
                    content as () -> Unit,
                    enabled,
                    callback as () -> Unit,
                    composer,
                    updateChangedFlags(flags or 1),
                    changed,
                )
        }
    }
}
