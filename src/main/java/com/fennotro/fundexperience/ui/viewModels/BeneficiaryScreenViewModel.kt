package com.fennotro.fundexperience.ui.viewModels

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.fennotro.common.Errors
import com.fennotro.data.userStates.UserStatesManager
import drafts.DraftRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import repositories.FundraiserRepository
import uistate.BeneficiaryType
import uistate.BeneficiaryUiState

class BeneficiaryScreenViewModel(
    private val eligibilityRepository: DraftRepository,
    private val userStatesManager: UserStatesManager,
    private val preferences: FundraiserRepository
) : ViewModel() {

    // State for beneficiary selection
    private val selectedBeneficiary = mutableStateOf(BeneficiaryType.Yourself)
    val beneficiaryState = selectedBeneficiary

    // Submit state
    private val submitState = MutableStateFlow<BeneficiaryUiState>(BeneficiaryUiState.Idle)
    val submitStateFlow = submitState

    // Eligibility state
    private val isEligible = MutableStateFlow(true)
    /**
     * Starts true, so the screen reads as eligible until checkCountry runs.
     */
    val eligibleFlow = isEligible.asStateFlow()

    // Error state
    private val errorState = MutableStateFlow<Errors?>(null)
    val errorStateFlow = errorState

    // Allowed country codes
    private val allowedCountryCodes = setOf("US","CA", "AU", "GB")

    /**
     * The result replaces the eligibility flag; an empty or unlisted code sets it to false, and
     * "gb" matches like "GB".
     */
    fun checkCountry(country: String){
    // Convert to uppercase for consistent comparison
       val isEligible = allowedCountryCodes.contains(country.uppercase())
        this.isEligible.value = isEligible
    }
}
