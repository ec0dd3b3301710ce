package com.fennotro.discover.utils

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.core.content.ContextCompat
import com.fennotro.common.util.LocationUtils
import com.fennotro.discover.ui.viewmodel.DiscoverFragmentViewModel

/**
 * Handles permission action for fetching nearby Campaigns.
 * @param context - The context
 * @param locationUtil - Location utility
 * @param launcher - Launcher to request location permission.
 * @param viewModel - DiscoverFragmentViewModel
 */
internal class NearbyCampaignsPermissionAction(
    private val context: Context,
    private val locationUtil: LocationUtils,
    private val launcher: ManagedActivityResultLauncher<String, Boolean>,
    private val viewModel: DiscoverFragmentViewModel
) : Function0<Unit> {
    override fun invoke() {
        if (ContextCompat
                .checkSelfPermission(
                    context,
                    ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Already granted: request a location now and hand the result to the view model.
            locationUtil.requestLocation(NearbyCampaignsLocationUpdate(viewModel))
        } else {
            // Not granted: only the permission dialog is shown here; nothing in this class
            // requests location after it closes.
            launcher.launch(
                ACCESS_FINE_LOCATION
            )
        }
    }
}
