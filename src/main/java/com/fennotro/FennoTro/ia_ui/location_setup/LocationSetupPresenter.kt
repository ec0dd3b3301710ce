/*
 * Turns the user's location choice into SharedPreferences entries and then closes the screen.
 * Choosing the current location asks the service for a fix. The handler registered in init stores
 * latitude, longitude and useCurrentLocation, and when the service reports addresses it stores a
 * formatted searchLocation and finishes the view. A typed location is written directly with zeroed
 * coordinates. Suggestions are either pushed to the view's adapter or returned as an Observable,
 * both with ", USA" removed.
 */
package com.FennoTro.FennoTro.ia_ui.location_setup

import android.content.SharedPreferences
import android.location.Address
import android.location.Location

import com.FennoTro.FennoTro.ia_ui.mvp.MVPBasePresenter
import com.FennoTro.FennoTro.services.GeoLocaitonModel
import com.FennoTro.FennoTro.services.IGFMGPSAndLocationService
import com.FennoTro.FennoTro.services.ILocationReceivedHandler
import com.FennoTro.logging.BaseLogger

import io.reactivex.Observable

class LocationSetupPresenter(logger: BaseLogger,
                             val gfmgpsAndLocationService: IGFMGPSAndLocationService,
                             sharedPreferences: SharedPreferences) :
        MVPBasePresenter<ILocationSetupView>(null, logger, sharedPreferences),
        ILocationPresenter {

    /**
     * The handler is registered in the constructor, so it is in place before any
     * getCurrentLocation call. It calls view.finishActivity, so a view must be attached by the
     * time addresses arrive.
     */
    init {
        gfmgpsAndLocationService.setLocationReceivedHandler(object : ILocationReceivedHandler {
            override fun receivedLocation(location: Location) {
                sharedPreferences.edit().putString("latitude", location.latitude.toString())
                        .commit()
                sharedPreferences.edit().putString("longitude", location.longitude.toString())
                        .commit()
                sharedPreferences.edit().putBoolean("useCurrentLocation", true).commit()
            }

            override fun receivedListAddress(addresses: List<Address>) {
                if (!addresses.isEmpty()) {
                    var formattedLocation = gfmgpsAndLocationService.getFormattedLocation(addresses)
                    // Removes every ", USA" occurrence, so "Austin, TX, USA" becomes "Austin, TX".
                    // An empty address list leaves the preferences untouched and keeps the screen
                    // open.
                    formattedLocation = formattedLocation?.replace(", USA", "");
                    sharedPreferences.edit().putString("searchLocation", formattedLocation)
                            .commit()
                    view.finishActivity()
                }
            }
        })
    }

    override fun getCurrentLocation(isCurrentLocation: Boolean, location: String) {
        if(isCurrentLocation) {
            gfmgpsAndLocationService.getCurrentLocation()
        } else {
            // The typed text replaces any earlier current-location coordinates, which are written
            // as the string "0". useCurrentLocation is not changed on this path.
            sharedPreferences.edit().putString("latitude", "0").commit()
            sharedPreferences.edit().putString("longitude", "0").commit()
            sharedPreferences.edit().putString("searchLocation", location).commit()
            view.finishActivity()
        }
    }

    override fun getLocationSuggestion(str: String) {
        // Results go straight to view.updateAdapter on whatever thread the service's Observable
        // emits on, since no scheduler is applied here.
        gfmgpsAndLocationService.getLocationSuggestionsAsync(str)
                .subscribe({
                    var list = arrayListOf<String>()
                    for(item in it!!) {
                        var newList = item.description.replace(", USA", "")
                        list.add(newList)
                    }
                    view.updateAdapter(list)
                }, { })
    }

    override fun getLocationSuggestionAsync(str: String): Observable<List<String>> {
        // Uses the same mapping as getLocationSuggestion, but nothing runs until the caller
        // subscribes. The caller handles threading, errors and disposal.
        val observable: Observable<List<String>> = gfmgpsAndLocationService.getLocationSuggestionsAsync(str)
                .map { result: MutableList<GeoLocaitonModel>? ->
                    var list = arrayListOf<String>()
                    for(item in result!!) {
                        var newList = item.description.replace(", USA", "")
                        list.add(newList)
                    }
                    list
                }
        return observable;
    }
}
