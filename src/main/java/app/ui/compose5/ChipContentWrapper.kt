/*
 * Captures the arguments of a ChipContent call and replays them on each invoke. Bit 1 is forced
 * into changedFlags before W.u_2.p, and changedFlags2 is passed unchanged.
 */
package app.ui.compose5

class ChipContentWrapper(
    @JvmField val text: String,
    @JvmField val onClick: () -> Unit,
    @JvmField val modifier: i0.r_2,
    @JvmField val iconRes: Int?,
    @JvmField val textColor: Long,
    @JvmField val width: Float,
    @JvmField val changedFlags: Int,
    @JvmField val changedFlags2: Int,
) : (W.o_2, Int) -> Unit {
    override operator fun invoke(composer: W.o_2, changed: Int) {
        ChipContent(
            text,
            onClick,
            modifier,
            iconRes,
            textColor,
            width,
            composer,
            W.u_2.p(changedFlags or 1),
            changedFlags2,
        )
    }
}
