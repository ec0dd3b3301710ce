/*
 * Binds captured arguments into a (composer, flags) function calling l_2.a; incoming flags are
 * ignored, and the stored changed mask goes through u_2.p with its lowest bit set.
 */
package app.compose2

import W.o_2
import W.u_2
import i0.r_2
import kotlin.jvm.internal.l_2

// Calls [l_2.a] with the captured arguments and the given composer.
internal class ComposeFunctionLambda(
    private val state: ContextMenuState,
    private val content: () -> Unit,
    private val modifier: r_2,
    private val onAction: (ContentSource) -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : (o_2, Int) -> Unit {
    override operator fun invoke(composer: o_2, flags: Int) {
        l_2.a(state, content, modifier, onAction, composer, u_2.p(changed or 1), defaults)
    }
}
