/*
 * Turns arguments fixed at construction into a (Composer, Int) -> Unit lambda that draws
 * ActionRow, ActionButton or ActionItem. The private primary constructor records a variant code,
 * and each public constructor fixes that code through its parameter order. Because the pairing is
 * fixed, invoke can safely cast target back to the type that constructor stored. The file-level
 * suppressions turn off Kotlin's visibility checks for this file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.edit.state

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.manage.components.ActionItem
import app.manage.ui.ActionButton
import app.manage.ui.ActionRow

// Re-invokes one of three composables with the arguments captured at construction.
class ManageComposableWrapper private constructor(
    val variant: Int,
    val number: Int,
    val text: String,
    val target: Any,
    val flag: Boolean,
    val onClick: () -> Unit,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {

    /**
     * Variant 2 stores secondText in target, so invoke passes it to ActionItem as a String.
     */
    constructor(
        number: Int,
        text: String,
        secondText: String,
        flag: Boolean,
        onClick: () -> Unit,
        changed: Int,
        defaults: Int
    ) : this(2, number, text, secondText, flag, onClick, changed, defaults)

    /**
     * Variant 0, for ActionRow, is told apart from the next constructor only by parameter order:
     * (Modifier, Int, Boolean, String) here versus (Modifier, String, lambda, Int).
     */
    constructor(
        modifier: Modifier,
        number: Int,
        flag: Boolean,
        text: String,
        onClick: () -> Unit,
        changed: Int,
        defaults: Int
    ) : this(0, number, text, modifier, flag, onClick, changed, defaults)

    /**
     * Variant 1 is for ActionButton.
     */
    constructor(
        modifier: Modifier,
        text: String,
        onClick: () -> Unit,
        number: Int,
        flag: Boolean,
        changed: Int,
        defaults: Int
    ) : this(1, number, text, modifier, flag, onClick, changed, defaults)

    /**
     * The caller's changedFlags is ignored, and each branch instead passes the stored changed mask
     * with its lowest bit set through updateChangedFlags, together with the stored defaults.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (variant) {
            0 -> ActionRow(
                number,
                updateChangedFlags(changed or 1),
                defaults,
                composer,
                target as Modifier,
                text,
                onClick,
                flag
            )
            1 -> ActionButton(
                number,
                updateChangedFlags(changed or 1),
                defaults,
                composer,
                target as Modifier,
                text,
                onClick,
                flag
            )
            else -> ActionItem(
                number,
                text,
                target as String,
                flag,
                onClick,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )
        }
    }
}
