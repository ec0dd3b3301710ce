package app.fundraiser2

import com.fennotro.common.Resource
import com.fennotro.data.model.KycDataModel
import com.fennotro.fundexperience.ui.viewModels.FundraiserKYCViewModel
import com.fennotro.network.model.AccountResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Fills the KYC view model's fields from each Success resource it receives and ignores every other
 * state. Kind 0 reads a KycDataModel payload, and any other kind reads the phone number from an
 * AccountResponse payload.
 */
class KycResourceCollector(
    val viewModel: FundraiserKYCViewModel,
    val kind: Int
) : FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {
        handleResource(value)
    }

    suspend fun handleResource(resource: Resource<*>) {
        when (kind) {
            0 -> if (resource is Resource.Success<*>) {
                // A null payload sets every field below to an empty string.
                val kyc = resource.data as KycDataModel?
                viewModel.addressLine.value = kyc?.mailingAddress ?: ""
                viewModel.postalCodeField.value = kyc?.postCode ?: ""
                viewModel.cityField.value = kyc?.city ?: ""
                viewModel.provinceField.value = kyc?.province ?: ""
                viewModel.birthDateField.value = kyc?.dob ?: ""
                // A country name saved in the country repository takes precedence; the KYC country
                // is used only when no entity is saved, and an empty string when both are missing.
                val saved = viewModel.countryRepository.fetchEntity()
                viewModel.countryField.value = saved?.countryName ?: kyc?.country.orEmpty()
            }

            else -> if (resource is Resource.Success<*>) {
                val account = resource.data as AccountResponse?
                viewModel.phoneField.value = account?.phone?.number.orEmpty()
            }
        }
    }
}
