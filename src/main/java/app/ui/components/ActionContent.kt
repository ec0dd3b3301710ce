/*
 * Holds the arguments for one of two row composables and draws the chosen one when invoked. Each
 * public constructor tags a variant and stores its values in shared untyped fields, which invoke
 * casts back to the types that composable expects.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.actions.ActionOwner
import app.rows.MyItemRow
import app.textbox.ActionTextBox

/**
 * Draws either an [ActionTextBox] (variant 0) or a [MyItemRow] (variant 1)
 * with the values it was created with.
 */
class ActionContent private constructor(
    private val variant: Int,
    private val target: Any,
    private val flag: Boolean,
    private val extra: Any?,
    private val text: String,
    private val onClick: () -> Unit,
) {
    /**
     * Variant 1: the modifier becomes target and the nullable Int goes into extra.
     */
    constructor(
        modifier: Modifier,
        flag: Boolean,
        value: Int?,
        text: String,
        onClick: () -> Unit,
    ) : this(1, modifier, flag, value, text, onClick)

    /**
     * Variant 0: the owner becomes target and secondaryText is stored as extra.
     */
    constructor(
        owner: ActionOwner,
        text: String,
        secondaryText: String,
        flag: Boolean,
        onClick: () -> Unit,
    ) : this(0, owner, flag, secondaryText, text, onClick)

    @Composable
    operator fun invoke() {
        // Any variant other than 0 takes the MyItemRow branch; the casts hold because each public
        // constructor pairs its variant with matching field types.
        when (variant) {
            0 -> {
                ActionTextBox(
                    target as ActionOwner,
                    text,
                    extra as String,
                    flag,
                    onClick
                )
            }

            else -> {
                MyItemRow(
                    target as Modifier,
                    flag,
                    extra as Int?,
                    text,
                    onClick
                )
            }
        }
    }
}
