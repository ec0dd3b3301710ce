/*
 * Three fixed states a current-location lookup can report.
 */
package com.fennotro.common.util.locationutil

sealed class UseCurrentLocationState {
    object Initial : UseCurrentLocationState()
    object UnsupportedCountry : UseCurrentLocationState()
    object Completed : UseCurrentLocationState()
}
