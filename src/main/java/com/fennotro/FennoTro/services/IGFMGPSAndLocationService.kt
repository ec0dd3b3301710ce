/*
 * Declares the location contract: device location, geocoding to and from Address lists, formatting
 * addresses as display strings, and place search through RxJava Observables. getCurrentLocation
 * and getCurrentLocationWithPermission return nothing, so their results must reach callers some
 * other way, such as the handler passed to setLocationReceivedHandler.
 */
package com.FennoTro.FennoTro.services

import android.app.Activity
import android.location.Address

import com.FennoTro.data.model.GoogleMapsLocation
import com.FennoTro.data.model.GoogleMapsLocationDetails

import io.reactivex.Observable

import org.json.JSONObject

interface IGFMGPSAndLocationService {
    fun getIsLocationServiceOn(): Boolean
    fun getCurrentLocation()
    fun getCurrentLocationWithPermission()
    fun setLocationReceivedHandler(locationReceivedHandler : ILocationReceivedHandler)
    fun getFormattedAddressArray(addresses: List<Address>): Array<String?>
    fun getFormattedAddressList(addresses: List<Address>): ArrayList<String>
    fun getFormattedLocation(addresses: List<Address>?): String?
    fun getFromLocationAsync(latitude: Double, longitude: Double, count: Int) : Observable<MutableList<Address>>
    fun getFromLocationNameAsync(locationName: String, count: Int): Observable<MutableList<Address>?>
    fun updateContext(activity: Activity)

    fun getLocationSuggestionsAsync(tp: String): Observable<MutableList<GeoLocaitonModel>>
    /**
     * countryCode defaults to null, and implementations inherit that default because overrides
     * cannot redeclare it.
     */
    fun searchLocationAsync(searchText: String, countryCode: String? = null): Observable<ArrayList<GoogleMapsLocation>>
    fun searchLocationDetailsAsync(placeId: String): Observable<ArrayList<GoogleMapsLocationDetails>>
    fun searchLocationNearbyAsync(searchText: String): Observable<ArrayList<GoogleMapsLocation>>
    /**
     * Returns directly rather than through an Observable, and the result may be null.
     */
    fun getLocationDetails(placeId: String): JSONObject?
}
