/*
 * Emits the sheet title text for every nonzero arity; with arity 0 it emits nothing. The companion
 * provides one instance of each kind.
 */
package app.actions

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.popup.TypographyTheme
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack


class SheetTitleLambda(val arity: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The empty instance returns at once, so nothing is added to the composition.
        if (arity == 0) return
        val composer = p1
        val title = c4.f_2.e0(2131952408, composer)
        // The text is drawn in FennoTroBlack at 12.sp with GFMFont, using the string resource read
        // just above.
        T.k3_2.b(title, null, FennoTroBlack, 12.sp, null, FontWeight.h, GFMFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130962)
    }

    companion object {
        val empty = SheetTitleLambda(0)
        val title = SheetTitleLambda(1)
    }
}
