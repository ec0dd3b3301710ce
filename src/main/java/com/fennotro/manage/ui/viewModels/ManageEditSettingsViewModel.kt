/*
 * Backs the settings tab. initialize must run first: it stores the settings with the fund URL and
 * builds the three switch items, whose callbacks all call save. save sends the current values of
 * all three switches in one edit request, whichever switch changed, and reports progress in
 * editSettingsState. deleteFund uses the same stored fund URL and reports in
 * deleteFundraiserState. refreshState puts the edit state back to Initial.
 */
package com.fennotro.manage.ui.viewModels

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.domain.manage.DeleteFundUseCase
import com.fennotro.common.EditFundErrors
import com.fennotro.domain.manage.EditFundUseCase
import com.fennotro.manage.ui.utils.DeleteFundraiserState
import com.fennotro.manage.ui.utils.EditSettingType
import com.fennotro.manage.ui.utils.EditSettingsData
import com.fennotro.manage.ui.utils.EditSettingsItem
import com.fennotro.manage.ui.utils.EditSettingsState
import com.fennotro.network.model.ChangedFields
import com.fennotro.network.model.EditFundModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The settings tab of the edit screen: the fundraiser's three switches and deleting it. */
@HiltViewModel
class ManageEditSettingsViewModel @Inject constructor(
    private val dataStoreManager: DataStoreManager,
    private val editFundUseCase: EditFundUseCase,
    private val deleteFundUseCase: DeleteFundUseCase,
) : ViewModel() {

    /**
     * Moves Initial, then Loading, then Complete, InvalidAttempt or Error for each save, and goes
     * back to Initial only through refreshState.
     */
    private val _editSettingsState = MutableStateFlow<EditSettingsState>(EditSettingsState.Initial)
    val editSettingsState: StateFlow<EditSettingsState> = _editSettingsState

    private val _deleteFundraiserState = MutableStateFlow<DeleteFundraiserState>(DeleteFundraiserState.Initial)
    val deleteFundraiserState: StateFlow<DeleteFundraiserState> = _deleteFundraiserState

    /**
     * Set true on each successful save. This class never sets it back to false.
     */
    val showSuccessCentralPopup = mutableStateOf(false)
    val settingsOptions = mutableListOf<EditSettingsItem>()
    /**
     * Holds a default EditSettingsData until initialize replaces it, so a save or delete before
     * then would use the default's fund URL.
     */
    private var settings = EditSettingsData()

    /** Takes the settings the edit view model loaded; each switch sets its own value, then saves the fundraiser. */
    fun initialize(settings: EditSettingsData, isCurrencyCAD: Boolean, isDirectDepositEnabled: Boolean, fundUrl: String) {
        this.settings = settings.copy(fundUrl = fundUrl)
        // Cleared first so that a second call rebuilds the list instead of appending, leaving
        // exactly three items in this order.
        settingsOptions.clear()
        settingsOptions += EditSettingsItem(settings.acceptDonationsSelected, EditSettingType.AcceptDonations) { save() }
        settingsOptions += EditSettingsItem(settings.donorsCanLeaveCommentsSelected, EditSettingType.DonorsCanLeaveComments) { save() }
        settingsOptions += EditSettingsItem(settings.appearInSearchResultsSelected, EditSettingType.AppearInSearchResults) { save() }
    }

    private fun save() {
        // The switches map onto three different encodings. With donations on, comments off and
        // search on, this sends turnOffDonations false, enableDonationsComments 0 and
        // visibleInSearch true.
        val changes = ChangedFields(
            turnOffDonations = !settings.acceptDonationsSelected.value,
            enableDonationsComments = if (settings.donorsCanLeaveCommentsSelected.value) 1 else 0,
            visibleInSearch = settings.appearInSearchResultsSelected.value,
        )
        viewModelScope.launch {
            // Only the user token is sent here, while deleteFund also sends the MFA token.
            editFundUseCase(dataStoreManager.getUserToken().orEmpty(), settings.fundUrl, EditFundModel(false, changes)).collect {
                // An error whose message equals the name of EditFundErrors.InvalidAttempt gets its
                // own state. Every other error message goes through Errors.fromString.
                when (it) {
                    is Resource.Loading -> _editSettingsState.value = EditSettingsState.Loading
                    is Resource.Success -> {
                        showSuccessCentralPopup.value = true
                        _editSettingsState.value = EditSettingsState.Complete
                    }
                    is Resource.Error -> _editSettingsState.value =
                        if (it.message == EditFundErrors.InvalidAttempt.name) EditSettingsState.InvalidAttempt
                        else EditSettingsState.Error(Errors.fromString(it.message))
                }
            }
        }
    }

    /**
     * Only forwards to deleteFund.
     */
    fun onDeleteFundClick() = deleteFund()

    /** Deletes the fundraiser; the next live fundraiser, if any, becomes the active one. */
    fun deleteFund() {
        viewModelScope.launch {
            // Both tokens fall back to "" when none is stored. Each emission replaces the delete
            // state, and errors map their message through Errors.fromString.
            deleteFundUseCase(dataStoreManager.getUserToken().orEmpty(), dataStoreManager.getMfaToken().orEmpty(), settings.fundUrl).collect {
                _deleteFundraiserState.value = when (it) {
                    is Resource.Loading -> DeleteFundraiserState.Loading
                    is Resource.Success -> DeleteFundraiserState.Complete
                    is Resource.Error -> DeleteFundraiserState.Error(Errors.fromString(it.message))
                }
            }
        }
    }

    fun refreshState() {
        // Resets only the edit state. The success popup flag and the delete state are left as they
        // are.
        _editSettingsState.value = EditSettingsState.Initial
    }
}
