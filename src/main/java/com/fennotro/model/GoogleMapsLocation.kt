/*
 * Immutable location record that implements RecyclerViewItem, so it can be stored in lists typed
 * to that interface.
 */
package com.fennotro.model

data class GoogleMapsLocation(
    val locationFullDescription: String,
    val locationZipCode: String,
    val locationName: String,
    val placeId: String
): RecyclerViewItem
