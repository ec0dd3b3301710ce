/*
 * Replays a stored call on invoke: kind 0 calls ThemedBox and any other kind calls TintedBox, with
 * the same modifier, color and flags, and bit 1 forced into changedFlags.
 */
package app.ui.compose5

class ThemedBoxWrapper(
    @JvmField val modifier: i0.r_2,
    @JvmField val color: Long,
    @JvmField val changedFlags: Int,
    @JvmField val changedFlags2: Int,
    @JvmField val kind: Int,
) : (W.o_2, Int) -> Unit {
    override operator fun invoke(composer: W.o_2, changed: Int) {
        if (kind == 0) {
            ThemedBox(modifier, color, composer, W.u_2.p(changedFlags or 1), changedFlags2)
        } else {
            TintedBox(modifier, color, composer, W.u_2.p(changedFlags or 1), changedFlags2)
        }
    }
}
