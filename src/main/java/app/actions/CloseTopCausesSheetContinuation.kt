/*
 * Closes the top-causes sheet in a fixed order: log, hand the causes to the caller, call
 * awaiter.b(), install a fresh TopCausesModalState, then run onSettled.
 */
package app.actions

import profile.modal.TopCausesModalState
import app.analytics2.AnalyticsLogger
import com.fennotro.account.ui.viewmodels.modals.TopCausesBottomSheetViewModel
import com.fennotro.network.model.profiles.causes.ProfileCauseType

/** Reports the causes, waits on the sheet, then resets the sheet state. */
suspend fun closeTopCausesSheet(
    onCausesSelected: (List<ProfileCauseType>) -> Unit,
    causes: List<ProfileCauseType>,
    awaiter: T.I2_2,
    vm: TopCausesBottomSheetViewModel,
    onSettled: () -> Unit,
) {
    AnalyticsLogger.logEvent("BottomSheetCloseClicked")
    onCausesSelected(causes)
    awaiter.b()
    // The reset happens only after awaiter.b() returns.
    vm.mutableState.value = TopCausesModalState()
    onSettled()
}
