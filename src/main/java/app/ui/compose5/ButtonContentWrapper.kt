/*
 * Holds every argument of one ActionButton call so that invoke can repeat it with the same values;
 * invoke ignores the changed argument it receives.
 */
package app.ui.compose5

class ButtonContentWrapper(
    @JvmField val onClick: () -> Unit,
    @JvmField val modifier: i0.r_2,
    @JvmField val label: String,
    @JvmField val enabled: Boolean,
    @JvmField val containerColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val disabledContainerColor: Long,
    @JvmField val disabledContentColor: Long,
    @JvmField val changedFlags: Int,
    @JvmField val changedFlags2: Int,
) : (W.o_2, Int) -> Unit {
    override operator fun invoke(composer: W.o_2, changed: Int) {
        // changedFlags always gets bit 1 set before W.u_2.p, so 6 becomes 7, while changedFlags2
        // is forwarded as stored.
        ActionButton(
            onClick,
            modifier,
            label,
            enabled,
            containerColor,
            contentColor,
            disabledContainerColor,
            disabledContentColor,
            composer,
            W.u_2.p(changedFlags or 1),
            changedFlags2,
        )
    }
}
