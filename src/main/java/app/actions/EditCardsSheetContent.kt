/*
 * Stores the arguments of one AppUiComponents.EditCardsSection call and repeats that call with
 * whichever composer invoke receives.
 */
package app.actions

import account.ui.sheets.AppUiComponents
import androidx.compose.runtime.Composer

class EditCardsSheetContent(
    val isEnabled: Boolean,
    val isVisible: Boolean,
    val title: String,
    val onCardAction: (Any) -> Unit,
    val onEditAction: (Any) -> Unit,
    val onShareAction: (Any) -> Unit,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        // Bit 1 is OR-ed into changedFlags before W.u_2.p, and the incoming Int p2 is never read.
        val flags = W.u_2.p(changedFlags or 1)
        AppUiComponents.EditCardsSection(isEnabled, isVisible, title, onCardAction, onEditAction, onShareAction, composer, flags)
    }
}
