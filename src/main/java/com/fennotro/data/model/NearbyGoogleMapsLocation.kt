/*
 * A GoogleMapsLocation plus a postal-code flag; the other four arguments pass straight to the
 * parent constructor in the same order.
 */
package com.FennoTro.data.model

class NearbyGoogleMapsLocation(val hasPostalCode: Boolean, nearbyLocationFullDescription: String, nearbyLocationZipCode: String, nearbyLocationName: String, nearbyPlaceId: String) : GoogleMapsLocation(nearbyLocationFullDescription, nearbyLocationZipCode, nearbyLocationName, nearbyPlaceId)
