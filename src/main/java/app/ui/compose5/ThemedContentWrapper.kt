/*
 * Replays a ThemedRow or TwoToneRow call with stored arguments, choosing by kind, and forces bit 1
 * into changedFlags before W.u_2.p.
 */
package app.ui.compose5

class ThemedContentWrapper private constructor(
    @JvmField val kind: Int,
    @JvmField val color: Long,
    @JvmField val secondaryColor: Long,
    @JvmField val size: Float,
    @JvmField val modifier: i0.r_2,
    @JvmField val changedFlags: Int,
    @JvmField val changedFlags2: Int,
) : (W.o_2, Int) -> Unit {

    /**
     * Parameter order picks the kind. Color first gives kind 1 and TwoToneRow; modifier first
     * gives kind 0 and ThemedRow. Because the primary constructor is private, kind is only ever 0
     * or 1.
     */
    constructor(
        color: Long,
        secondaryColor: Long,
        size: Float,
        modifier: i0.r_2,
        changedFlags: Int,
        changedFlags2: Int,
    ) : this(1, color, secondaryColor, size, modifier, changedFlags, changedFlags2)

    constructor(
        modifier: i0.r_2,
        color: Long,
        size: Float,
        secondaryColor: Long,
        changedFlags: Int,
        changedFlags2: Int,
    ) : this(0, color, secondaryColor, size, modifier, changedFlags, changedFlags2)

    override operator fun invoke(composer: W.o_2, changed: Int) {
        if (kind == 0) {
            ThemedRow(size, W.u_2.p(changedFlags or 1), changedFlags2, color, secondaryColor, composer, modifier)
        } else {
            TwoToneRow(size, W.u_2.p(changedFlags or 1), changedFlags2, color, secondaryColor, composer, modifier)
        }
    }
}
