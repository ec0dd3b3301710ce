package com.fennotro.fundexperience.ui.viewModels

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotro.common.util.countryUtils.CountryModel
import countries.CountryRepository
import java.util.regex.Pattern
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.countrycode.ui.W_2
import repositories.FundraiserRepository
import repositories.KycRepository
import uistate.KycUiState
import validation.AddressValidator
import com.fennotro.dsm.theme.FennoTroGreen
import com.fennotro.dsm.theme.FennoTroLightGray

class FundraiserKYCViewModel(
    private val repository: KycRepository,
    private val kycRepository: FundraiserRepository,
    private val addressValidator: AddressValidator,
    private val countryRepository: CountryRepository
) : ViewModel() {
    // Step management
    val submitState = MutableStateFlow<KycUiState>(KycUiState.Idle)
    val submitStateFlow = submitState
    val currentStep = mutableStateOf(0)
    // Form fields
    val addressLine = mutableStateOf("")
    val postalCodeField = mutableStateOf("")
    val cityField = mutableStateOf("")
    val firstNameField = mutableStateOf("")
    val lastNameField = mutableStateOf("")
    val birthDateField = mutableStateOf("")
    val phoneField = mutableStateOf("")
    val selectedCountry = mutableStateOf(CountryModel())


    // KYC state
    private val kycState = MutableStateFlow(emptyList<CountryModel>())
    val kycStateFlow = kycState

    init {
        viewModelScope.launch {
            countryRepository.fetchSupportedCountries()

        }
    }

    /**
     * Each validator accepts an empty field, so the isNotEmpty checks here are what make address,
     * postal code, city, last name, birth date and phone required.
     */
    fun isFormValid(): Boolean {return isAddressValid() && isPostalCodeValid() && isBirthDateValid() && isPhoneValid() && addressLine.value.isNotEmpty() && postalCodeField.value.isNotEmpty() && cityField.value.isNotEmpty() && lastNameField.value.isNotEmpty() && birthDateField.value.isNotEmpty() && phoneField.value.isNotEmpty()}


    /**
     * MM/DD/YYYY with years 1900–2099. For example, "07/04/1990" matches.
     */
    fun isBirthDateValid() = birthDateField.value.isEmpty() || Pattern.compile("^(0[1-9]|1[0-2])/([0-2][0-9]|3[01])/((19|20)\\d\\d)\$").matcher(birthDateField.value).matches()
    fun isAddressValid(): Boolean {
        if(addressLine.value.isNotEmpty()) {
            // A leading number, a space, words, and an optional unit. For example, "12 Main St"
            // and "5 Oak Ave Apt. 3" match.
            val regexAddress = Pattern.compile("^[0-9]+[ ](?:[A-Za-z0-9.-]+[ ]?)+(?:Apt\\.|Unit|#)?[ ]?[0-9]*\$")
            return regexAddress.matcher(addressLine.value).matches()
        }
        return true
    }
    /**
     * Ten digits after an optional +1. The area code and exchange start with 2–9, and the
     * exchange's last two digits are not "11". For example, "+12125550123" matches.
     */
    fun isPhoneValid() = phoneField.value.isEmpty() || Pattern.compile("^(\\+1)?[2-9]\\d{2}[2-9](?!11)\\d{6}\$").matcher(phoneField.value).matches()
    fun isPostalCodeValid() = postalCodeField.value.isEmpty() || W_2.J0("CA").b(postalCodeField.value)

    /**
     * Only the current step can be active or complete. Steps 4, 5, 8 and 10 are complete once
     * their field validates, and steps 6, 7 and 11 are always complete.
     */
    fun getStepProgress(step: Int): Long = if (currentStep.value != step) FennoTroLightGray
    else when {
        currentStep.value == 4 && isAddressValid() -> FennoTroGreen
        currentStep.value == 5 && isPostalCodeValid() -> FennoTroGreen
        currentStep.value == 8 && isBirthDateValid() -> FennoTroGreen
        currentStep.value == 10 && isPhoneValid() -> FennoTroGreen
        currentStep.value == 6 || currentStep.value == 7 || currentStep.value == 11 -> FennoTroGreen
        else -> FennoTroGreen
    }
}
