/*
 * Passes -1 to selectOption, awaits the awaiter, then after a one-second delay clears
 * goalCongratsShown.
 */
package app.manage.edit

import app.popup.Awaiter
import com.fennotro.manage.ui.viewModels.ManageEditViewModel
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

suspend fun resetEditGoalState(viewModel: ManageEditViewModel, collector: Awaiter) {
    viewModel.selectOption(-1)
    collector.await()
    delay(1.toDuration(DurationUnit.SECONDS))
    // update rewrites the state atomically, changing only goalCongratsShown and keeping every
    // other field.
    viewModel.mutableEditState.update {
        it.copy(goalCongratsShown = false)
    }
}
