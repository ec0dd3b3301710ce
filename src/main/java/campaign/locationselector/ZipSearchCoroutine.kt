/*
 * Saves the current selection as a draft campaign, then mirrors the use case's draftCampaign into
 * mutableLocationsState.
 */
package campaign.locationselector

import app.entity.DraftCampaignEntity
import com.fennotro.fundexperience.ui.viewModels.campaign.LocationSelectorViewModel

suspend fun LocationSelectorViewModel.zipSearchCoroutine() {
        // Empty strings are stored as null and a missing user id as 0; for example, an empty
        // searchText saves zipCode as null.
        val draftCampaignEntity = DraftCampaignEntity(
            userId = this@zipSearchCoroutine.dataStoreManager.getUserId() ?: 0,
            countryCode = this@zipSearchCoroutine.selectedCountry.value.countryCode.ifEmpty { null },
            countryName = this@zipSearchCoroutine.selectedCountry.value.countryName.ifEmpty { null },
            zipCode = this@zipSearchCoroutine.searchText.value.ifEmpty { null },
            categoryId = this@zipSearchCoroutine.selectedCity.value?.categoryId,
            categoryName = this@zipSearchCoroutine.selectedCity.value?.categoryName?.ifEmpty { null }
        )

        countriesUseCase.saveDraftCampaign(draftCampaignEntity)
        // Read after saveDraftCampaign completes, so any update the save makes to draftCampaign is
        // picked up.
        this@zipSearchCoroutine.mutableLocationsState.value = countriesUseCase.draftCampaign.value
}
