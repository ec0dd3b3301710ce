/*
 * Restart lambda that redraws an alert composable from a captured Boolean. Kind 0 redraws the
 * arrow row, and any other kind the status icon.
 */
package account.ui

import app.fundraiser.ui.AlertComposables

class FlagRenderLambda(private val value: Int, private val kind: Int, private val flag: Boolean) : Function2<W.o_2, Int, Unit> {
    override fun invoke(composer: W.o_2, changed: Int) {
        @Suppress("KotlinRedundantDiagnosticSuppress")
        if (kind == 0) return AlertComposables.showArrowRow(flag, composer, W.u_2.p(value or 1))
        // Here value serves as the flags word, with its lowest bit set before W.u_2.p.
        AlertComposables.showStatusIcon(flag, composer, W.u_2.p(value or 1))
    }
}
