/*
 * Supplies shared one-argument UI callbacks chosen by kind: applying semantics to a Renderable,
 * linking a constraint's anchor to its parent's anchor, and two icon-drawing variants on a
 * CanvasScope. Each call returns Unit.
 */
package app.fundraiser

import app.semantics.SemanticsHelper
import app.semantics.Renderable
import app.layout.LayoutConstraints
import app.update.ApplicationInitializer
import app.graphics.CanvasScope
import app.graphics.DrawStyle
import com.fennotro.dsm.theme.FennoTroNeutral4

class UiLambda(
    private val kind: Int,
) : Function1<Any?, Any> {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> SemanticsHelper.applySemantics((it as Renderable))
            1 -> {
                val cg = it as LayoutConstraints
                ApplicationInitializer.link(cg.anchor, cg.parent.anchor)
            }

            // Kinds 2 and 3 share drawIcon, which reads kind itself to pick its arguments.
            2 -> (it as CanvasScope).drawIcon()
            else -> (it as CanvasScope).drawIcon()
        }; Unit
    }

    /** Kind 2 draws with a 64 size converted by the scope and an explicit style; the others use 48 and defaults. */
    private fun CanvasScope.drawIcon() {
        // For CANVAS_PLAIN the size 48.0F is passed as is, without toPx conversion, together with
        // a null style and 124.
        CanvasScope.drawShape(this, FennoTroNeutral4, if (kind == 2) this.toPx(64) else 48.0F, 0L, if (kind == 2) DrawStyle.DEFAULT else null, if (kind == 2) 108 else 124)
    }

    companion object {
        val SEMANTICS = UiLambda(0)

        val CONSTRAIN_ID = UiLambda(1)

        val CANVAS_ICON = UiLambda(2)

        val CANVAS_PLAIN = UiLambda(3)
    }
}
