/*
 * Loads the saved draft campaign into the selector's state: login status, country if none is
 * chosen, zip code into searchText, and category, then mirrors the use case's draftCampaign into
 * mutableLocationsState.
 */
package campaign.locationselector

import androidx.lifecycle.viewModelScope
import com.fennotro.fundexperience.ui.viewModels.campaign.LocationSelectorViewModel
import kotlinx.coroutines.launch

suspend fun LocationSelectorViewModel.initLocationCoroutine() {
        isCompleted.value = authenticationManager.isUserLogged()

        navigationHelper.getBackStackEntryFlow().collect {
            it.destination.navigatorName
        }
        this@initLocationCoroutine.userProfile.value = countriesUseCase.getDraftCampaign()
        // Fills the country from the draft only when the current selection's code is blank, so a
        // country already chosen is kept.
        if (!selectedCountry.value.countryCode.isNotBlank()) {
            selectCountry(
                countryCode = this@initLocationCoroutine.userProfile.value?.countryCode,
                countryName = this@initLocationCoroutine.userProfile.value?.countryName
            )
        }
        this@initLocationCoroutine.searchText.value =
            this@initLocationCoroutine.userProfile.value?.zipCode.orEmpty()
        val categoryId = this@initLocationCoroutine.userProfile.value?.categoryId
        val categoryName = this@initLocationCoroutine.userProfile.value?.categoryName.orEmpty()
        // Category resolution may collect a flow, so it runs in its own coroutine and this
        // function continues without waiting for it.
        viewModelScope.launch {
            setCategoryCoroutine(categoryId, categoryName)
        }

        this@initLocationCoroutine.mutableLocationsState.value = countriesUseCase.draftCampaign.value
}
