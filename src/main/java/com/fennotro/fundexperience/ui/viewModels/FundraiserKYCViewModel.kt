package com.fennotro.fundexperience.ui.viewModels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotro.common.Resource
import com.fennotro.common.util.provinceUtils.ProvinceModel
import com.fennotro.data.model.KycDataModel
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.domain.account.GetAccountDataUseCase
import com.fennotro.domain.fundExperience.campaign.utils.FundExperienceUtils
import com.fennotro.domain.kyc.GetKycDetailsUseCase
import com.fennotro.domain.kyc.SaveKycDetailsUseCase
import com.fennotro.dsm.theme.FennoTroDarkRed
import com.fennotro.dsm.theme.FennoTroGreen
import com.fennotro.dsm.theme.FennoTroNeutral
import com.fennotro.fundexperience.ui.utils.KycState
import java.util.regex.Pattern
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The KYC step of a Canadian fundraiser: the organizer's mailing address, birth date and phone,
 * stored before the launch. Fields are numbered as the screen's rows (4 address, 5 post code,
 * 6 city, 7 province, 8 birth date, 10 phone, 11 country).
 */
class FundraiserKYCViewModel(
    private val saveKycDetailsUseCase: SaveKycDetailsUseCase,
    private val getKycDetailsUseCase: GetKycDetailsUseCase,
    private val getAccountDataUseCase: GetAccountDataUseCase,
    private val fundExperienceUtils: FundExperienceUtils,
    private val dataStoreManager: DataStoreManager,
) : ViewModel() {

    private val mutableState = MutableStateFlow<KycState>(KycState.Initial)
    val kycState: StateFlow<KycState> = mutableState

    val mailingAddress: MutableState<String> = mutableStateOf("")
    val postCode: MutableState<String> = mutableStateOf("")
    val city: MutableState<String> = mutableStateOf("")
    val province: MutableState<String> = mutableStateOf("")
    val dob: MutableState<String> = mutableStateOf("")
    val phoneNumber: MutableState<String> = mutableStateOf("")
    val country: MutableState<String> = mutableStateOf("")
    val onFocusField: MutableState<Int> = mutableIntStateOf(-1)
    val provinces = MutableStateFlow<List<ProvinceModel>>(emptyList())

    init {
        viewModelScope.launch {
            // Details stored earlier fill the form again; the draft gives the country otherwise.
            // Collected to the end: the use case turns any exception, a cancelled collection's too, into an Error.
            var stored: KycDataModel? = null
            getKycDetailsUseCase().collect { if (it is Resource.Success) stored = it.data }
            mailingAddress.value = stored?.mailingAddress.orEmpty()
            postCode.value = stored?.postCode.orEmpty()
            city.value = stored?.city.orEmpty()
            province.value = stored?.province.orEmpty()
            dob.value = stored?.dob.orEmpty()
            phoneNumber.value = stored?.phoneNumber.orEmpty()
            country.value = stored?.country?.takeIf { it.isNotEmpty() }
                ?: fundExperienceUtils.getDraftCampaign()?.countryName.orEmpty()
        }
    }

    /** A leading number, a space and words, with an optional unit: "12 Main St", "5 Oak Ave Apt. 3". */
    fun isMailingAddressValid() = mailingAddress.value.isEmpty() ||
        Pattern.compile("^[0-9]+[ ][A-Za-z0-9.-]+(?:[ ][A-Za-z0-9.-]+)*[ ]?(?:Apt\\.|Unit|#)?[ ]?[0-9]*\$").matcher(mailingAddress.value).matches()

    /** A Canadian post code: "K1A 0B1", "k1a0b1". */
    fun isPostcodeValid() = postCode.value.isEmpty() ||
        Pattern.compile("^[A-Za-z]\\d[A-Za-z][ -]?\\d[A-Za-z]\\d\$").matcher(postCode.value).matches()

    fun isCityValid() = city.value.isEmpty() || city.value.isNotBlank()

    /** MM/DD/YYYY with years 1900–2099: "07/04/1990". */
    fun isDobValid() = dob.value.isEmpty() ||
        Pattern.compile("^(0[1-9]|1[0-2])/([0-2][0-9]|3[01])/((19|20)\\d\\d)\$").matcher(dob.value).matches()

    /** Ten digits after an optional +1, area code and exchange starting with 2–9: "+12125550123". */
    fun isPhoneNumberValid() = phoneNumber.value.isEmpty() ||
        Pattern.compile("^(\\+1)?[2-9]\\d{2}[2-9](?!11)\\d{6}\$").matcher(phoneNumber.value).matches()

    fun isCountryValid() = country.value.isEmpty() || country.value.isNotBlank()

    /** Digits only, with the slashes of MM/DD/YYYY put in as they are typed: "0704199" gives "07/04/199". */
    fun formatDobInput(input: String): String {
        val digits = input.filter { it.isDigit() }.take(8)
        return buildString {
            digits.forEachIndexed { i, c ->
                if (i == 2 || i == 4) append('/')
                append(c)
            }
        }
    }

    /** The focused field is green while it is valid; an invalid field is red. */
    fun getBorderColor(field: Int): Color {
        val valid = when (field) {
            4 -> isMailingAddressValid()
            5 -> isPostcodeValid()
            6 -> isCityValid()
            8 -> isDobValid()
            10 -> isPhoneNumberValid()
            11 -> isCountryValid()
            else -> true
        }
        return when {
            !valid -> FennoTroDarkRed
            onFocusField.value == field -> FennoTroGreen
            else -> FennoTroNeutral
        }
    }

    /** Every field is filled in and valid. */
    fun isContinueButtonEnabled() =
        listOf(mailingAddress, postCode, city, province, dob, phoneNumber, country).all { it.value.isNotBlank() } &&
            isMailingAddressValid() && isPostcodeValid() && isDobValid() && isPhoneNumberValid()

    fun onContinueClicked() {
        viewModelScope.launch {
            saveKycDetailsUseCase(
                mailingAddress.value, postCode.value, city.value, province.value, dob.value, phoneNumber.value
            ).collect {
                mutableState.value = when (it) {
                    is Resource.Loading -> KycState.Loading
                    is Resource.Success -> KycState.Completed
                    is Resource.Error -> KycState.Error(errorMessage = it.message)
                }
            }
        }
    }
}
