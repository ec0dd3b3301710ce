/*
 * Validates the zip code for the given country, with no family id, and hands each emission to a
 * resource collector that also holds the model, zip, state and country codes.
 */
package app.manage

import app.ui3.ResourceFlowCollector
import app.usecase.ValidateZipCodeFlow
import com.fennotro.manage.ui.viewModels.ManageEditViewModel

private suspend fun updateFundDetails(
    model: ManageEditViewModel,
    zipCode: String,
    stateCode: String,
    countryCode: String
) {
    ValidateZipCodeFlow(
        navigator = model.navigator,
        zipCode = zipCode,
        countryCode = countryCode,
        familyId = null
    ).collect(
        ResourceFlowCollector(
            model = model,
            zipCode = zipCode,
            stateCode = stateCode,
            countryCode = countryCode,
            actions = 3
        )
    )
}
