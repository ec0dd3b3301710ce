/*
 * Captures all arguments of a TextButton call, including its shape and elevation, and repeats the
 * call with the same values on every invoke. The changed argument it receives is ignored.
 * changedFlags always has bit 1 set before W.u_2.p, so 0 becomes 1, and changedFlags2 is forwarded
 * unchanged.
 */
package app.ui.compose5

class TextButtonContentWrapper(
    @JvmField val text: String,
    @JvmField val onClick: () -> Unit,
    @JvmField val modifier: i0.r_2,
    @JvmField val elevation: Float,
    @JvmField val enabled: Boolean,
    @JvmField val containerColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val disabledContainerColor: Long,
    @JvmField val disabledContentColor: Long,
    @JvmField val shape: D.p0_2,
    @JvmField val changedFlags: Int,
    @JvmField val changedFlags2: Int,
) : (W.o_2, Int) -> Unit {
    override operator fun invoke(composer: W.o_2, changed: Int) {
        TextButton(
            text,
            onClick,
            modifier,
            elevation,
            enabled,
            containerColor,
            contentColor,
            disabledContainerColor,
            disabledContentColor,
            shape,
            composer,
            W.u_2.p(changedFlags or 1),
            changedFlags2,
        )
    }
}
