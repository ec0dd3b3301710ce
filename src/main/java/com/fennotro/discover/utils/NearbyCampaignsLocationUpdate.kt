/*
 * Wraps the view model as a Location callback, so each location a location utility delivers goes
 * straight to the view model.
 */
package com.fennotro.discover.utils

import android.location.Location
import com.fennotro.discover.ui.viewmodel.DiscoverFragmentViewModel

/**
 * Updates the location.
 * @param viewModel - DiscoverFragmentViewModel
 */
internal class NearbyCampaignsLocationUpdate(
    private val viewModel: DiscoverFragmentViewModel
) : Function1<Location, Unit> {
    override fun invoke(location: Location) {
        viewModel.updateLocation(location)
    }
}
