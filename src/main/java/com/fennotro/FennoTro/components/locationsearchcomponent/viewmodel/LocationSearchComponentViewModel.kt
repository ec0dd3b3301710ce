/*
 * Backs a location-search screen: `searchLocation` and `searchNearbyLocation` run the location
 * service's async searches, and `getCurrentLocation` asks the same service for the device's
 * address through a callback. Results reach the UI through the LiveData fields, and `networkState`
 * follows each request from running to success or error. The formatting helpers trim search
 * descriptions to a display name. The commit methods write that name, or a zip code, into the
 * injected SharedPreferences. Subscriptions go to `addDisposable` from the base class, and
 * `logPageView` sends analytics through the logger.
 */
package com.FennoTro.FennoTro.components.locationsearchcomponent.viewmodel

import android.content.SharedPreferences
import android.location.Address
import android.location.Location

import androidx.lifecycle.MutableLiveData

import com.FennoTro.FennoTro.base.BaseViewModel
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.services.IGFMGPSAndLocationService
import com.FennoTro.FennoTro.services.ILocationReceivedHandler
import com.FennoTro.data.model.GoogleMapsLocation
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger

import unnamed.error
import unnamed.running
import unnamed.success

class LocationSearchComponentViewModel(
    val gpsAndLocationService: IGFMGPSAndLocationService,
    realmRepository: RealmRepository,
    private val logger: BaseLogger,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel(realmRepository) {


    /**
     * Updated with `postValue` from subscription and handler callbacks, so it can be set from a
     * thread other than the main one; observers read the tags passed to `running` and `error`.
     */
    var networkState = MutableLiveData<NetworkState>()
    var locationList = MutableLiveData<ArrayList<GoogleMapsLocation>>()
    val currentAddress = MutableLiveData<Address>()
    val currentLocation = MutableLiveData<GoogleMapsLocation>()


    fun searchLocation(
        searchText: String,
        isFromCurrentLocation: Boolean = false,
        countryCode : String?
    ) {
        // The view model marks the request running before subscribing, so observers see loading
        // before any result arrives.
        networkState.running(SEARCH_LOADING)
        val searchLocationAsync = gpsAndLocationService.searchLocationAsync(searchText, countryCode)
            .subscribe({ locations ->
                locationList.postValue(locations)
                // When the search comes from the device's position, the first hit is also
                // published as the current location.
                if(isFromCurrentLocation) {
                    currentLocation.postValue(locations[0])
                }
                networkState.success()
            }, {
                networkState.error(FAIL_SEARCH_LOCATION)
            })
        // The subscription is handed to the base class rather than kept here.
        addDisposable(searchLocationAsync)
    }

    fun searchNearbyLocation(searchText: String) {
        networkState.running(SEARCH_LOADING)
        val searchLocationAsync = gpsAndLocationService.searchLocationNearbyAsync(searchText)
            .subscribe({ locations ->
                locationList.postValue(locations)
                networkState.success()
            }, {
                networkState.error(FAIL_SEARCH_LOCATION)
            })
        addDisposable(searchLocationAsync)
    }

    /**
     * Drops everything from the last comma onward, e.g. "Austin, TX, USA" becomes "Austin, TX";
     * text with no comma, including an empty string, comes back unchanged.
     */
    private fun formatString(toFormatText: String): String{
        val lastComma = toFormatText.lastIndexOf(",")
        if(lastComma == LAST_INDEX_NOT_FOUND){
            return toFormatText
        }
        return toFormatText.substring(0, lastComma)
    }

    private fun formatHomeLocationNameString(location:GoogleMapsLocation) : String{
        return formatString(location.locationFullDescription)
    }

    fun formatHomeLocationNameStringWithZip(location:GoogleMapsLocation) : String {
        // The branches run in order so the zip is removed together with its separator. For
        // example, "Austin, TX 78701, USA" with zip "78701" fails the ", 78701" test but matches "
        // 78701", giving "Austin, TX, USA", which `formatString` trims to "Austin, TX".
        val description = when {
            // An empty zip keeps the description as is, because replacing "" would insert text
            // between every character.
            location.locationZipCode.isEmpty() -> location.locationFullDescription
            location.locationFullDescription.contains(", " + location.locationZipCode) -> {
                location.locationFullDescription.replace(
                    ", " + location.locationZipCode,
                    ""
                )
            }
            location.locationFullDescription.contains(" " + location.locationZipCode) -> {
                location.locationFullDescription.replace(
                    " " + location.locationZipCode,
                    ""
                )
            }
            location.locationFullDescription.contains(location.locationZipCode + " ") -> {
                location.locationFullDescription.replace(
                    location.locationZipCode + " ",
                    ""
                )
            }
            else -> {
                // `replace` removes every occurrence, not only the first.
                location.locationFullDescription.replace(
                    location.locationZipCode,
                    ""
                )
            }
        }

        return formatString(description)
    }

    fun commitNearbyLocationSharedPreferences(location:GoogleMapsLocation){
        // Coordinates are stored as the string "0", not as numbers. Each put is its own
        // synchronous commit, so the three writes land one after another.
        sharedPreferences.edit().putString("latitude", "0").commit()
        sharedPreferences.edit().putString("longitude", "0").commit()
        sharedPreferences.edit()
            .putString("searchLocation", formatHomeLocationNameString(location))
            .commit()
    }

    fun commitNearbyLocationSharedPreferencesWithZip(location:GoogleMapsLocation){
        sharedPreferences.edit().putString("latitude", "0").commit()
        sharedPreferences.edit().putString("longitude", "0").commit()
        sharedPreferences.edit()
            .putString("searchLocation", formatHomeLocationNameStringWithZip(location))
            .commit()
    }
    fun commitZipCodeSharedPreferences(zipCode: String){
        sharedPreferences.edit().putString("zip_code", zipCode).commit()
    }

    fun cleanZipCodeSharedPreferences(){
        // Clears by storing an empty string; the key stays present.
        sharedPreferences.edit().putString("zip_code", "").commit()
    }

    fun getCurrentLocation() {
        networkState.running()
        // The handler is registered before the request starts, so the service has somewhere to
        // deliver the result.
        gpsAndLocationService.setLocationReceivedHandler(object : ILocationReceivedHandler {
            // Raw coordinates are ignored; only the reverse-geocoded addresses matter here.
            override fun receivedLocation(location: Location?) {}

            override fun receivedListAddress(listAddress: MutableList<Address>?) {
                // A null or empty list counts as failure; otherwise only the first address is
                // used.
                if (listAddress != null && !listAddress.isEmpty()) {
                    currentAddress.postValue(listAddress[0])
                    networkState.success()
                } else {
                    networkState.error(FAIL_GET_CURRENT_LOCATION)
                }
            }

        })
        gpsAndLocationService.getCurrentLocation()
    }

    fun logPageView(pageViewEvent: String?, isCharity: Boolean?,isSignOut: Boolean?) {
        // With no event name nothing is logged, even if the flags are set.
        if (pageViewEvent != null) {
            val eventBundle = hashMapOf<String, Any>(
                "viewid" to pageViewEvent
            )
            if (isCharity != null) eventBundle["isCharity"] = isCharity
            // `logged_in` is the inverse of `isSignOut`, e.g. `isSignOut` = true logs false; a
            // null flag omits its key.
            if (isSignOut != null) eventBundle["logged_in"] = !isSignOut

            logger.eventWithMeta("page_view", eventBundle)
        }
    }

    companion object {
        const val SEARCH_LOADING = "SEARCH_LOADING"
        const val FAIL_SEARCH_LOCATION = "FAIL_SEARCH_LOCATION"
        const val SUCCESS_GET_PAYMENTS_VALUES = "SUCCESS_GET_PAYMENTS_VALUES"
        const val FAIL_GET_PAYMENTS_VALUES = "FAIL_GET_PAYMENTS_VALUES"
        const val FAIL_GET_CURRENT_LOCATION = "FAIL_GET_CURRENT_LOCATION"
        /**
         * Matches what `lastIndexOf` returns when the comma is absent.
         */
        const val LAST_INDEX_NOT_FOUND = -1
        const val NUMBER_LETTERS_START_SEARCH = 3
    }
}
