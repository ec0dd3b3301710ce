/*
 * Maps a kind to one settings action. Kind 0 launches LoadEditSettingsTask in the view model's
 * scope. Every other kind reads the current settings state and saves exactly one changed field
 * through saveFund.
 */
package app.manage.edit

import androidx.lifecycle.viewModelScope
import app.manage.LoadEditSettingsTask
import com.fennotro.manage.ui.viewModels.ManageEditSettingsViewModel
import com.fennotro.network.model.ChangedFields
import com.fennotro.network.model.EditFundModel
import kotlinx.coroutines.launch

class SettingsActionHandler(private val settingsViewModel: ManageEditSettingsViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> settingsViewModel.viewModelScope.launch(block = LoadEditSettingsTask(settingsViewModel, null))
            1 -> {
                // Sends the inverse of the current acceptDonations selection.
                val newVal = !(settingsViewModel.settingsState.value.acceptDonationsSelected.value)
                settingsViewModel.saveFund(EditFundModel(false, ChangedFields(acceptDonations = newVal)))
            }
            2 -> {
                // Encodes the current comment selection as 1 or -1 rather than a Boolean, and does
                // not invert it.
                val newVal = if (settingsViewModel.settingsState.value.donorsCanLeaveCommentsSelected.value) 1 else -1
                settingsViewModel.saveFund(EditFundModel(false, ChangedFields(donorsCanLeaveComments = newVal)))
            }
            else -> {
                // Sends the current search-visibility selection without inverting it.
                val newVal = settingsViewModel.settingsState.value.appearInSearchResultsSelected.value
                settingsViewModel.saveFund(EditFundModel(false, ChangedFields(appearInSearchResults = newVal)))
            }
        }
    }
}
