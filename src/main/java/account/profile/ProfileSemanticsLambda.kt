/*
 * Packs nine single-argument lambdas into one class keyed by an integer id and shared as static
 * companion instances; each case casts its untyped argument, and those without an early return
 * yield Unit.
 */
package account.profile

import android.net.Uri
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.fennotro.network.model.profiles.cards.ProfileActiveCard
import com.fennotro.dsm.theme.FennoTroGreen

class ProfileSemanticsLambda(private val id: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Id 0 hands the receiver to M0.t_2.d, ids 1, 6 and 7 only cast, id 2 returns the card's
        // contentId, id 3 returns null, and id 8 or any unknown id casts to Uri.
        when (id) {
            0 -> M0.t_2.d(p1 as SemanticsPropertyReceiver)
            1, 6, 7 -> p1 as SemanticsPropertyReceiver
            2 -> return (p1 as ProfileActiveCard).contentId
            3 -> return null
            4 -> {
                // Fills a curve that bulges upward from the bottom edge
                val scope = p1 as DrawScope
                val path = Path()
                path.moveTo(0.0f, scope.size.height)
                // Both control points lie 0.325h above the top, so the curve peaks at about
                // 0.006h; in a 100×40 area it runs from (0,40) through about (50,0.25) to
                // (100,40).
                path.cubicTo(
                    scope.size.width * 0.25f,
                    -scope.size.height * 0.325f,
                    scope.size.width * 0.75f,
                    -scope.size.height * 0.325f,
                    scope.size.width,
                    scope.size.height
                )
                path.close()
                scope.drawPath(path, FennoTroGreen, style = Fill)
            }
            // Id 5 installs the id 4 instance as the draw-behind block; because the function types
            // erase alike, the DrawScope arrives as p1.
            5 -> return (p1 as CacheDrawScope).onDrawBehind(DRAW_CACHE as DrawScope.() -> Unit)
            else -> p1 as Uri
        }
        return Unit
    }

    companion object {
        @JvmField val CONTENT_ID_GETTER =
            ProfileSemanticsLambda(0)

        @JvmField val CLEAR_SEMANTICS =
            ProfileSemanticsLambda(1)

        @JvmField val ACTIVE_CARD_ID =
            ProfileSemanticsLambda(2)

        @JvmField val NO_OP =
            ProfileSemanticsLambda(3)

        @JvmField val DRAW_CACHE =
            ProfileSemanticsLambda(4)

        @JvmField val SEMANTICS_TEXT =
            ProfileSemanticsLambda(5)

        @JvmField val SEMANTICS_BUTTON =
            ProfileSemanticsLambda(6)

        @JvmField val SEMANTICS_IMAGE =
            ProfileSemanticsLambda(7)

        @JvmField val SEMANTICS_HEADING =
            ProfileSemanticsLambda(8)
    }
}
