package com.fennotro.common.util

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Granularity
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import androidx.core.content.ContextCompat

/**
 * Utility class for handling location-related operations using Google Play Services FusedLocationProviderClient.
 *
 * @property context The context used for checking permissions and creating the location client.
 */

class LocationUtils(private val context: Context) {

    private var cancellationTokenSource: CancellationTokenSource? = null
    private val fusedLocationClient: FusedLocationProviderClient
    init {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
    }
    /**
     * Requests the last known location if available, otherwise requests the current location.
     *
     * @param callback Lambda function to be called when the location is retrieved.
     */
    @SuppressLint("MissingPermission")
    fun requestLocation(callback: (Location) -> Unit) {
        // With neither fine nor coarse permission granted, nothing is requested and the callback
        // is never invoked.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // A cached fix is tried first; a null result or a failure falls back to a fresh
            // request.
            fusedLocationClient.lastLocation
                .addOnSuccessListener { location ->
                    if (location == null) {
                        requestNewLocationData(callback)
                    } else {
                        callback.invoke(location)
                    }
                }
                .addOnFailureListener {
                    requestNewLocationData(callback)
                }
        }
    }

    /**
     * Requests the current location with balanced power accuracy.
     *
     * @param callback Lambda function to be called when the location is retrieved.
     */
    @SuppressLint("MissingPermission")
    fun requestNewLocationData(callback: (Location) -> Unit) {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

        ) {
            // Each call replaces the stored source, so only the latest request's source is kept.
            val source = CancellationTokenSource()
            cancellationTokenSource = source
            fusedLocationClient.getCurrentLocation(
                CurrentLocationRequest.Builder()
                    .setPriority(Priority.PRIORITY_BALANCED_POWER_ACCURACY)
                    .setMaxUpdateAgeMillis(10000)
                    .setDurationMillis(Long.MAX_VALUE)
                    .setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL)
                    .build(),
                source.token
            ).addOnSuccessListener { location: Location? ->
                if (location != null) {
                    callback.invoke(location)
                }
            }
        }
    }

}
