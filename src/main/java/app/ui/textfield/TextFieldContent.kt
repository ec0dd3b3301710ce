/*
 * Stores every argument of one RichTextField call so a composer can replay that call by invoking
 * this object as a two-argument composable lambda. invoke uses the composer it receives. The
 * stored changed masks pass through updateChangedFlags, while defaultFlags is forwarded exactly as
 * stored.
 */
package app.ui.textfield

import C.m_2
import L.p0_2
import L.q0_2
import O0.K_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import i0.r_2
import p0.V_2
import richtext.RichSpanState

// Restarts the composition of RichTextField with the captured arguments
class TextFieldContent(
    val state: RichSpanState,
    val modifier: r_2,
    val enabled: Boolean,
    val readOnly: Boolean,
    val textStyle: K_2,
    val label: Function2<Composer, Int, Unit>,
    val placeholder: Function2<Composer, Int, Unit>,
    val leadingIcon: Function2<Composer, Int, Unit>,
    val trailingIcon: Function2<Composer, Int, Unit>,
    val supportingText: Function2<Composer, Int, Unit>,
    val isError: Boolean,
    val keyboardOptions: q0_2,
    val keyboardActions: p0_2,
    val singleLine: Boolean,
    val maxLength: Int,
    val maxLines: Int,
    val minLines: Int,
    val interactionSource: m_2,
    val shape: V_2,
    val colors: ButtonSpec,
    val contentPadding: D.p0_2,
    val changedFlags: Int,
    val changedFlags1: Int,
    val changedFlags2: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Only the first mask gets its lowest bit set before the update. The other two masks go
        // through updateChangedFlags without changes.
        val updatedChanged = updateChangedFlags(changedFlags or 1)
        val updatedChanged1 = updateChangedFlags(changedFlags1)
        val updatedChanged2 = updateChangedFlags(changedFlags2)
        // The arguments are positional, so they must follow RichTextField's parameter order
        // exactly. The composer comes right after contentPadding, followed by the three updated
        // masks and then defaultFlags.
        RichTextField(
            state, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, supportingText,
            isError, keyboardOptions, keyboardActions, singleLine, maxLength, maxLines, minLines, interactionSource, shape,
            colors, contentPadding, composer, updatedChanged, updatedChanged1, updatedChanged2, defaultFlags
        )
    }
}
