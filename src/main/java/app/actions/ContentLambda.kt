/*
 * Acts as a restart lambda that the Composer can call to recompose an option row with the captured
 * name, two booleans and two callbacks. Kind 0 calls ComposeEffectUtils.OptionRow, and any other
 * kind calls SelectableOptionRow. The Int passed to invoke is ignored; the changed flags come from
 * the captured value with bit 1 ORed in and then passed through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.compose2.ComposeEffectUtils
import app.ui.SelectableOptionRow

/**
 * Restart lambda that recomposes one of two option rows depending on [kind].
 */
class ContentLambda(
    private val name: String,
    private val arg: Boolean,
    private val flag: Boolean,
    private val who: (Any?) -> Unit,
    private val where: (Any?) -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(c: Composer, i: Int) {
        when (kind) {
            0 -> ComposeEffectUtils.OptionRow(
                name,
                arg,
                flag,
                who,
                where,
                c,
                updateChangedFlags(changed or 1),
            )
            else -> SelectableOptionRow(
                name,
                arg,
                flag,
                who,
                where,
                c,
                updateChangedFlags(changed or 1),
            )
        }
    }
}
