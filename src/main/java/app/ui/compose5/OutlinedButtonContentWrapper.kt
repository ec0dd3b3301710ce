/*
 * Keeps the arguments of one SecondaryButton call and replays them on invoke, ignoring the changed
 * argument it receives. changedFlags always gets bit 1 set before W.u_2.p, and changedFlags2 is
 * passed as stored.
 */
package app.ui.compose5

class OutlinedButtonContentWrapper(
    @JvmField val onClick: () -> Unit,
    @JvmField val modifier: i0.r_2,
    @JvmField val label: String,
    @JvmField val enabled: Boolean,
    @JvmField val borderColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val disabledContentColor: Long,
    @JvmField val changedFlags: Int,
    @JvmField val changedFlags2: Int,
) : (W.o_2, Int) -> Unit {
    override operator fun invoke(composer: W.o_2, changed: Int) {
        SecondaryButton(
            onClick,
            modifier,
            label,
            enabled,
            borderColor,
            contentColor,
            disabledContentColor,
            composer,
            W.u_2.p(changedFlags or 1),
            changedFlags2,
        )
    }
}
