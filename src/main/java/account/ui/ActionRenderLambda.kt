/*
 * Restart lambda that redraws one composable from a captured Int and callback. Kind 0 redraws the
 * notification content, kind 1 the count badge button, and any other kind the effect renderer.
 */
package account.ui

import app.fundraiser.ui.AlertComposables
import effects.ComposeEffectUtils

class ActionRenderLambda(private val value: Int, private val callback: Function<*>, private val flags: Int, private val kind: Int) : Function2<W.o_2, Int, Unit> {
    override fun invoke(composer: W.o_2, changed: Int) {
        @Suppress("KotlinRedundantDiagnosticSuppress")
        if (kind == 0) return AlertComposables.NotificationContent(value, callback as () -> Unit, composer, W.u_2.p(flags or 1))
        if (kind == 1) return AlertComposables.CountBadgeButton(value, callback as () -> Unit, composer, W.u_2.p(flags or 1))
        // Every kind other than 0 and 1 lands here. The callback must take a function argument, or
        // the cast fails.
        ComposeEffectUtils.renderEffect(value, callback as (()->Unit)->Unit, composer, W.u_2.p(flags or 1))
    }
}
