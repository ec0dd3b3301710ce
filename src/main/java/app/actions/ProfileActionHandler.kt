/*
 * Forwards each AnalyticsEvent it receives to the view model's setSheet.
 */
package app.actions

import app.analytics2.AnalyticsEvent
import com.fennotro.account.ui.viewmodels.modals.EditProfileCardsBottomSheetViewModel

class ProfileActionHandler(
    private val receiver: EditProfileCardsBottomSheetViewModel,
    private val kind: Int
) : (AnalyticsEvent) -> Unit {

    override fun invoke(event: AnalyticsEvent) {
        // Both branches make the same setSheet call, so kind does not change the result.
        when (kind) {
            0 -> receiver.setSheet(event)
            else -> receiver.setSheet(event)
        }
    }
}
