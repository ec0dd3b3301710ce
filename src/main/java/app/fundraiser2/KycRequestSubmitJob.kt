/*
 * Reads the KYC form fields with surrounding whitespace trimmed, joins the selected country's
 * number and the phone number, and submits them to the KYC update repository.
 */
package app.fundraiser2

import com.fennotro.fundexperience.ui.viewModels.FundraiserKYCViewModel
import kotlinx.coroutines.flow.collect

class KycRequestSubmitJob(
    private val viewModel: FundraiserKYCViewModel
) {

    suspend fun run() {
        val dob = viewModel.birthDateField.value.trim()
        val address = viewModel.addressLine.value.trim()
        val city = viewModel.cityField.value.trim()
        val postalCode = viewModel.postalCodeField.value.trim()
        val province = viewModel.provinceField.value.trim()
        val phone = viewModel.phoneField.value.trim()
        val countryCode = viewModel.selectedCountry.value.countryNumber
        // The two parts are joined with no separator, so countryNumber 44 and phone " 7700 " give
        // "447700".
        val fullPhone = "$countryCode$phone"

        // Arguments are positional: address, postal code, city, province, birth date, then phone.
        val response = viewModel.kycUpdateRepository.submit(
            address,
            postalCode,
            city,
            province,
            dob,
            fullPhone
        )

        // collect suspends run until the submit flow completes, discarding each emission.
        response.collect { }
    }
}
