/*
 * Backs the offline-donation screen: it loads the fund's screen info, keeps the form fields as
 * Compose state, and submits the entered donation. initialize() must run first, because it stores
 * the fund URL, currency and team members that addOfflineDonation() and the member picker rely on.
 * Each use case's Resource stream is mapped onto its own screen state flow, and Errors.fromString
 * turns an error message back into an Errors value for the screen.
 */
package com.fennotro.donations.ui.viewModels

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.domain.donations.offlineDonation.GetOfflineDonationScreenInfoUseCase
import com.fennotro.domain.donations.offlineDonation.SaveOfflineDonationUseCase
import com.fennotro.donations.ui.utils.offlineDonation.GetOfflineDonationScreenInfoState
import com.fennotro.donations.ui.utils.offlineDonation.SaveOfflineDonationState
import com.fennotro.network.model.OfflineDonationModel
import com.fennotro.network.model.TeamMembersModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OfflineDonationViewModel @Inject constructor(
    private val dataStoreManager: DataStoreManager,
    private val saveOfflineDonationUseCase: SaveOfflineDonationUseCase,
    private val getOfflineDonationScreenInfoUseCase: GetOfflineDonationScreenInfoUseCase
) : ViewModel() {

    /**
     * Starts at Initial so the screen can tell a load that was never requested from one in
     * progress.
     */
    private val _getOfflineDonationScreenInfoState =
        MutableStateFlow<GetOfflineDonationScreenInfoState>(GetOfflineDonationScreenInfoState.Initial)
    val getOfflineDonationScreenInfoState: StateFlow<GetOfflineDonationScreenInfoState> = _getOfflineDonationScreenInfoState

    private val _saveOfflineDonationState = MutableStateFlow<SaveOfflineDonationState>(SaveOfflineDonationState.Initial)
    val saveOfflineDonationState: StateFlow<SaveOfflineDonationState> = _saveOfflineDonationState

    /**
     * Set to true once screen info has loaded and never set back to false by this class.
     */
    val showContent = mutableStateOf(false)
    val currency = mutableStateOf("")
    /**
     * Whole amount bound to the currency field; 0 means nothing entered and keeps the add button
     * disabled.
     */
    val updateCurrencyTextField = mutableStateOf(0)
    val updateDonorsFullName = mutableStateOf("")
    val updateDonorsEmailAddress = mutableStateOf("")
    val updateComments = mutableStateOf("")
    val updateDonorAnonymous = mutableStateOf(false)
    /**
     * Replaced only by initialize(), since the setter is private.
     */
    var teamMembers: List<TeamMembersModel> = emptyList()
        private set

    private var fundUrl = ""
    /**
     * 0 means no team member has been chosen; that value is sent as-is with the donation.
     */
    private var selectedTeamMemberId = 0L

    val isFullNameValid: Boolean get() = updateDonorsFullName.value.isNotBlank()

    /**
     * Example: an amount of 25 with a name of "  " stays disabled, because the blank name fails
     * isFullNameValid.
     */
    val isAddDonationButtonEnable: Boolean get() = updateCurrencyTextField.value > 0 && isFullNameValid

    fun initialize() {
        // Set before launching, so the screen shows Loading even before the flow's own Loading
        // arrives.
        _getOfflineDonationScreenInfoState.value = GetOfflineDonationScreenInfoState.Loading
        viewModelScope.launch {
            getOfflineDonationScreenInfoUseCase(dataStoreManager.getUserToken().orEmpty(), "").collect { result ->
                when (result) {
                    is Resource.Loading -> _getOfflineDonationScreenInfoState.value = GetOfflineDonationScreenInfoState.Loading
                    is Resource.Error -> _getOfflineDonationScreenInfoState.value =
                        GetOfflineDonationScreenInfoState.Error(Errors.fromString(result.message))
                    is Resource.Success -> {
                        val info = result.data!!
                        fundUrl = info.fundUrl.orEmpty()
                        currency.value = info.currencyCode.orEmpty()
                        teamMembers = info.teamMembers
                        // Content is shown only after fund URL, currency and members are stored,
                        // so the form is not revealed before its data is set.
                        showContent.value = true
                        _getOfflineDonationScreenInfoState.value = GetOfflineDonationScreenInfoState.Complete
                    }
                }
            }
        }
    }

    fun onTeamMemberSelected(teamMember: TeamMembersModel) {
        // A member without an id sets the selection back to 0.
        selectedTeamMemberId = teamMember.id ?: 0L
    }

    fun addOfflineDonation() {
        // The field values are read at call time; name and email are trimmed, while the comment is
        // sent as typed.
        val donation = OfflineDonationModel(
            amount = updateCurrencyTextField.value,
            fullName = updateDonorsFullName.value.trim(),
            email = updateDonorsEmailAddress.value.trim(),
            comment = updateComments.value,
            isAnonymous = updateDonorAnonymous.value,
            teamMemberId = selectedTeamMemberId
        )
        viewModelScope.launch {
            // Each emission replaces the save state, so the screen sees Loading, then Complete or
            // Error.
            saveOfflineDonationUseCase(dataStoreManager.getUserToken().orEmpty(), "", fundUrl, donation).collect { result ->
                _saveOfflineDonationState.value = when (result) {
                    is Resource.Loading -> SaveOfflineDonationState.Loading
                    is Resource.Success -> SaveOfflineDonationState.Complete
                    is Resource.Error -> SaveOfflineDonationState.Error(Errors.fromString(result.message))
                }
            }
        }
    }
}
