/*
 * Wraps ManageSectionWithText as a Composer-and-flags function, forwarding the captured label,
 * value, timestamp, enabled flag, state and click callback. The flags passed are the captured
 * flags with bit 0 set, and mask is forwarded unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.manage.edit

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags

class FieldContentRenderer(
    private val label: String,
    private val value: String,
    private val timestamp: Long,
    private val enabled: Boolean,
    private val fieldState: MutableState<Boolean>,
    private val onClick: () -> Unit,
    private val flags: Int,
    private val mask: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val p = updateChangedFlags(flags or 1)
        ManageSectionWithText(label, value, timestamp, enabled, fieldState, onClick, composer, p, mask)
    }
}
