/*
 * Captures the arguments for AppUiComponents.showTextButton and forwards them when invoked with a
 * composer. flags is first ORed with 1 and passed through u_2.p, while defaultFlags is passed
 * unchanged.
 */
package app.profile.edit

import W.Composer
import W.u_2
import i0.Modifier
import account.ui.sheets.AppUiComponents

class SurfaceContentLambda(
    private val text: String,
    private val content: Function0<Unit>,
    private val modifier: Modifier,
    private val dimension: Float,
    private val contentDescription: String,
    private val flags: Int,
    private val defaultFlags: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        AppUiComponents.showTextButton(
            text,
            content,
            modifier,
            dimension,
            contentDescription,
            p1,
            u_2.p(flags or 1),
            defaultFlags
        )
    }
}
