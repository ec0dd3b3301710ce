/*
 * Validates the current searchText against the selected country code and hands every emitted
 * resource to ZipCodeResourceCollector, suspending until the flow completes.
 */
package campaign.locationselector

import app.usecase.ValidateZipCodeFlow
import com.fennotro.fundexperience.ui.viewModels.campaign.LocationSelectorViewModel

suspend fun LocationSelectorViewModel.zipCodeFetchCoroutine() {
    ValidateZipCodeFlow(
            this@zipCodeFetchCoroutine.locationUseCase,
            zipCode = this@zipCodeFetchCoroutine.searchText.value,
            country = this@zipCodeFetchCoroutine.selectedCountry.value.countryCode
        ).collect(ZipCodeResourceCollector(this))
}
