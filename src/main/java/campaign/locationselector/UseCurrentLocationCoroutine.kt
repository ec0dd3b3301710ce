/*
 * Turns the device location into a country and zip code by recording the coordinates for logged-in
 * users, reverse-geocoding one address and matching its country against activeCountries. A match
 * fills searchText and selectedCountry and starts zip validation, while no match marks the state
 * UnsupportedCountry.
 */
package campaign.locationselector

import android.location.Geocoder
import android.location.Location
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsLogger
import com.fennotro.common.util.countryUtils.CountryModel
import com.fennotro.common.util.locationutil.UseCurrentLocationState
import com.fennotro.fundexperience.ui.viewModels.campaign.LocationSelectorViewModel
import kotlinx.coroutines.launch
import java.util.Locale

suspend fun LocationSelectorViewModel.useCurrentLocationCoroutine(
        lastLocation: Location?,
        geoCoder: Geocoder,
        activeCountries: List<CountryModel>,
    ) {
        if (authenticationManager.isUserLogged()) {
            appDataRepository.updateLocationAsync(
                lastLocation?.latitude ?: 0.0,
                lastLocation?.longitude ?: 0.0
            )
        }
        // Geocoder exceptions are logged as an analytics event and give a null address instead of
        // propagating.
        val address = try {
            geoCoder.getFromLocation(
                lastLocation?.latitude ?: 0.0,
                lastLocation?.longitude ?: 0.0,
                1
            )?.firstOrNull()

        } catch (e: Exception) {
            AnalyticsLogger.logEvent("FailedToGetLocation")
            null
        }
        // Codes are compared after lowercasing with Locale.ROOT, so an address code "DE" matches a
        // country coded "de".
        activeCountries
            .filter { it.countryCode == address?.countryCode?.lowercase(Locale.ROOT) }
            .also { matchingCountries ->
                if (matchingCountries.isNotEmpty()) {
                    searchText.value = address?.postalCode.orEmpty()
                    selectedCountry.value = matchingCountries.first()
                    // Started only after searchText and selectedCountry are set, since validation
                    // reads both; it runs in viewModelScope, so this function returns without
                    // waiting.
                    this@useCurrentLocationCoroutine.viewModelScope.launch {
                        zipCodeFetchCoroutine()
                    }
                    mutableCountryState.value = UseCurrentLocationState.Completed
                } else {
                    isSaving.value = true
                    mutableCountryState.value = UseCurrentLocationState.UnsupportedCountry
                }
            }
}
