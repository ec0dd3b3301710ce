package app.actions

import accountstate.ChangeBioState
import app.analytics2.AnalyticsLogger
import com.fennotro.account.ui.viewmodels.modals.ChangeBioBottomSheetViewModel
import kotlinx.coroutines.flow.update

/** Reports the bio, waits on the sheet, then resets the sheet state. */
suspend fun saveBioSheet(
    onBioSaved: (String) -> Unit,
    newBio: String,
    awaiter: T.I2_2,
    vm: ChangeBioBottomSheetViewModel,
    onSettled: () -> Unit,
) {
    AnalyticsLogger.logEvent("BottomSheetCloseClicked")
    onBioSaved(newBio)
    awaiter.b()
    // Resets to a fresh bio state only after the bio is reported and the awaiter returns.
    vm.mutableState.update { ChangeBioState(false, false, null) }
    onSettled()
}
