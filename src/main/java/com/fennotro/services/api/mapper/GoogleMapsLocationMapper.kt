/*
 * Turns place and address-component responses into app models. map on a list keeps only the
 * entries whose typeSearch contains the postal-code tag, checking each one through checkLocation.
 * nearbyMap on a list keeps every entry and records the same test in hasPostalCode. mapDetails
 * converts address components one to one, and null lists give empty lists.
 */
package com.FennoTro.services.api.mapper

import com.FennoTro.data.model.GoogleMapsLocation
import com.FennoTro.data.model.GoogleMapsLocationDetails
import com.FennoTro.data.model.NearbyGoogleMapsLocation
import com.FennoTro.services.api.response.GoogleMapsDetailsAddressResponse
import com.FennoTro.services.api.response.GoogleMapsLocationResponse

class GoogleMapsLocationMapper {

    /**
     * This filters as well as converts: given A with postal_code in typeSearch, B without it and C
     * with a null typeSearch, the result holds only A's mapping.
     */
    fun map(response: ArrayList<GoogleMapsLocationResponse>?): ArrayList<GoogleMapsLocation> {
        val locationList = arrayListOf<GoogleMapsLocation>()
        response?.let {
            it.forEach { location ->
                checkLocation(locationList, location)
            }
        }
        return locationList
    }

    /**
     * Unlike map, this keeps every entry in input order and only flags the postal-code ones
     * through hasPostalCode.
     */
    fun nearbyMap(response: ArrayList<GoogleMapsLocationResponse>?): ArrayList<NearbyGoogleMapsLocation> {
        val locationList = arrayListOf<NearbyGoogleMapsLocation>()
        response?.let {
            it.forEach { location ->
                locationList.add(nearbyMap(location))
            }
        }
        return locationList
    }

    /**
     * The zip code and the name both come from the nested zip object, so a missing zip leaves both
     * empty while the description and place id can still be filled.
     */
    fun map(response: GoogleMapsLocationResponse?) =
        GoogleMapsLocation(
            locationFullDescription = response?.locationDescription ?: "",
            locationZipCode = response?.zip?.code ?: "",
            locationName = response?.zip?.name ?: "",
            placeId = response?.placeId ?: ""
        )

    /**
     * A null response still gives an object with empty fields. A null typeSearch makes
     * hasPostalCode false.
     */
    fun nearbyMap(response: GoogleMapsLocationResponse?) =
        NearbyGoogleMapsLocation(
            nearbyLocationFullDescription = response?.locationDescription ?: "",
            nearbyLocationZipCode = response?.zip?.code ?: "",
            nearbyLocationName = response?.zip?.name ?: "",
            hasPostalCode = (response?.typeSearch?.contains(VALUE_PARAM_TYPE_POSTAL_CODE)
                ?: false),
            nearbyPlaceId = response?.placeId ?: ""
        )

    /**
     * Components are mapped one to one and in order, so the result has the input's size, or is
     * empty when the input is null.
     */
    fun mapDetails(response: ArrayList<GoogleMapsDetailsAddressResponse>?): ArrayList<GoogleMapsLocationDetails> {
        val detailsList = arrayListOf<GoogleMapsLocationDetails>()
        response?.let {
            it.forEach { details ->
                detailsList.add(
                    mapDetails(details)
                )
            }
        }
        return detailsList
    }

    private fun mapDetails(response: GoogleMapsDetailsAddressResponse?) =
        GoogleMapsLocationDetails(
            longName = response?.longName ?: "",
            shortName = response?.shortName ?: "",
            types = response?.types ?: arrayListOf()
        )

    /**
     * Adds nothing when typeSearch is null or lacks the tag; it changes the passed list in place
     * and returns nothing.
     */
    private fun checkLocation(
        locationList: ArrayList<GoogleMapsLocation>,
        location: GoogleMapsLocationResponse
    ) {
        location.typeSearch?.let { typeSearch ->
            if (typeSearch.contains(VALUE_PARAM_TYPE_POSTAL_CODE))
                locationList.add(map(location))
        }
    }

    companion object {
        /**
         * Shared by the filter in map and by the hasPostalCode flag in nearbyMap, so changing it
         * changes both.
         */
        const val VALUE_PARAM_TYPE_POSTAL_CODE = "postal_code"
    }
}
