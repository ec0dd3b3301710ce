/*
 * Adapts a location callback so that each received location, which may be null, is passed to the
 * view model with a country list built from the context and the stored geocoder.
 */
package com.fennotro.fundexperience.ui.screens.campaign

import android.content.Context
import android.location.Geocoder
import android.location.Location
import com.fennotro.common.util.countryUtils.CountryModelFunctions
import com.fennotro.fundexperience.ui.viewModels.campaign.LocationSelectorViewModel

internal class LocationSelectorLauncherAction(
    private val viewModel: LocationSelectorViewModel,
    private val context: Context,
    private val geocoder: Geocoder
) : Function1<Location?, Unit> {
    public override fun invoke(location: Location?) {
        // A new CountryModelFunctions instance and country array are created on every call;
        // nothing is cached between invocations.
        viewModel.updateLocation(location,
            CountryModelFunctions().createHardCodeArray(context),
            geocoder
        )
    }
}
