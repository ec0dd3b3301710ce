/*
 * Handles a received Location by building the country list from CountryModelFunctions with the
 * held Context on the calling thread. It then launches a coroutine in the view model's scope,
 * which passes the location, the geocoder and that list to useCurrentLocation; the coroutine is
 * cancelled if that scope is cleared.
 */
package app.fundraiser

import android.content.Context
import android.location.Geocoder
import android.location.Location

import androidx.lifecycle.viewModelScope

import com.fennotro.common.util.countryUtils.CountryModelFunctions
import com.fennotro.fundexperience.ui.viewModels.campaign.LocationSelectorViewModel

import kotlinx.coroutines.launch

class LocationResultHandler(
    private val viewModel: LocationSelectorViewModel,
    private val context: Context,
    private val geocoder: Geocoder
) : (Location) -> Unit {
    override fun invoke(location: Location) {
        val countries = CountryModelFunctions().createHardCodeArray(context)

        viewModel.viewModelScope.launch {
            viewModel.useCurrentLocation(
                location,
                geocoder,
                countries
            )
        }
    }
}
