/*
 * Retrofit interface for place autocomplete and place details lookups, where each call takes all
 * its query parameters as one map, and the companion holds the relative paths and the base URL.
 */
package com.FennoTro.services.api.rest

import com.FennoTro.services.api.response.GoogleMapsDetailsResponse
import com.FennoTro.services.api.response.GoogleMapsResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface IGoogleMapsApiClient {
    @GET(GOOGLE_MAPS_API_SEARCH_LOCATION_PATH)
    fun searchLocation(@QueryMap request: Map<String, String?>): Call<GoogleMapsResponse>

    @GET(GOOGLE_MAPS_API_SEARCH_LOCATION_DETAILS_PATH)
    fun searchLocationDetails(@QueryMap request: Map<String, String?>): Call<GoogleMapsDetailsResponse>

    companion object {
        // The custom getter rereads the system property on each access, so the default host is
        // used only while that property is unset.
        val GOOGLE_MAPS_API_BASE_URL: String get() = System.getProperty("fennotro.server") ?: "https://maps.googleapis.com/"

        const val GOOGLE_MAPS_API_SEARCH_LOCATION_DETAILS_PATH: String = "maps/api/place/details/json"
        const val GOOGLE_MAPS_API_SEARCH_LOCATION_PATH: String = "maps/api/place/autocomplete/json"
    }
}
