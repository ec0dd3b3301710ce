/*
 * Wraps the Android geocoder, the fused location client and Google Maps Places web calls behind
 * one service that produces addresses, place suggestions and place details for callers. Device
 * location starts with getCurrentLocation, which asks the permissions service for GPS permission
 * and then runs getCurrentLocationWithPermission; results reach the caller only through the
 * handler given to setLocationReceivedHandler. Every failure on that path is reported as an empty
 * address list rather than as an error. Place searches build a query map and run a blocking
 * Retrofit call inside an ApiServiceFactory, whose Observable the caller subscribes to; suggestion
 * and detail lookups instead use a raw OkHttp request.
 */
package com.FennoTro.FennoTro.services

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager

import com.FennoTro.FennoTro.R
import com.FennoTro.data.model.GoogleMapsLocation
import com.FennoTro.data.model.GoogleMapsLocationDetails
import com.FennoTro.data.service.StringFormatting
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.api.config.IRetrofitProvider
import com.FennoTro.services.api.mapper.GoogleMapsLocationMapper
import com.FennoTro.services.api.response.GoogleMapsDetailsResponse
import com.FennoTro.services.api.response.GoogleMapsResponse
import com.FennoTro.services.api.rest.IGoogleMapsApiClient
import com.FennoTro.services.async.IAsyncFactory
import com.FennoTro.services.co.ApiServiceFactory
import com.FennoTro.services.co.RealmModelManager
import com.FennoTro.services.donor.ObjectMapperWrapper
import com.FennoTro.services.error.IErrorHandlingService
import com.fasterxml.jackson.core.type.TypeReference
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm

import java.net.URLEncoder
import java.util.Locale

import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONObject

/**
 * The context is the only replaceable dependency; the async factory, Realm, preferences and
 * Retrofit provider are used once to build the fields below and are not kept.
 */
class GFMGPSAndLocationService(
    /**
     * The context.
     */
    private var context: Context,
    /**
     * The permissions service.
     */
    private val permissionsService: IGFMPermissionsService,

    asyncFactory: IAsyncFactory,
    realm: Realm,
    sharedPreferences: SharedPreferences,
    private val errorHandlingService: IErrorHandlingService,
    retrofitProvider: IRetrofitProvider,
    private val logger: BaseLogger
) : IGFMGPSAndLocationService {

    /**
     * Stays null until setLocationReceivedHandler is called; every callback uses a safe call, so
     * results produced before then are dropped without notice.
     */
    private var locationReceivedHandler: ILocationReceivedHandler? = null

    /**
     * Replaces only the context field, which later drives the GPS check, the alert and the API key
     * lookup; the geocoder and fused client keep the context given at construction.
     */
    override fun updateContext(activity: Activity) {
        this.context = activity
    }

    override fun getIsLocationServiceOn(): Boolean {
        return isLocationServiceOn()
    }

    private val geocoder: Geocoder = Geocoder(context, Locale.getDefault())
    private val fusedLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    private val realmModelManager: RealmModelManager = RealmModelManager(realm, logger)
    /**
     * Both factories share one RealmModelManager and differ only in the result type they wrap:
     * location lists for searches and detail lists for place details.
     */
    private val apiServiceFactory: ApiServiceFactory<ArrayList<GoogleMapsLocation>> = ApiServiceFactory(
            asyncFactory,
            realmModelManager,
            logger,
            sharedPreferences
    )
    private val apiServiceFactoryDetails: ApiServiceFactory<ArrayList<GoogleMapsLocationDetails>> = ApiServiceFactory(
            asyncFactory,
            realmModelManager,
            logger,
            sharedPreferences
    )
    /**
     * Built once from the provider's Google Maps Retrofit instance and used by the synchronous
     * searchLocation and searchLocationDetails helpers.
     */
    private val googleMapsApiClient: IGoogleMapsApiClient = retrofitProvider.googleMapsRetrofit.create(IGoogleMapsApiClient::class.java)

    /**
     * Is location service on boolean.
     *
     * @return the boolean
     */
    private fun isLocationServiceOn(): Boolean {
        // Only the GPS provider is checked, so a device with network location alone counts as off.
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Gets location name async.
     *
     * @param locationName the location name
     * @param count        the count
     * @return the location name async
     */
    override fun getFromLocationNameAsync(locationName: String, count: Int): Observable<MutableList<Address>?> {
        // The geocoder runs on a new thread and results arrive on the main thread. In RxJava 2 a
        // null from the callable becomes an error, so a null result, like an I/O failure, turns
        // into an empty list.
        return Observable.fromCallable<MutableList<Address>?> { geocoder.getFromLocationName(locationName, count) }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn { ArrayList() }
    }

    /**
     * Gets location async.
     *
     * @param latitude  the latitude
     * @param longitude the longitude
     * @param count     the count
     * @return the location async
     */
    override fun getFromLocationAsync(latitude: Double, longitude: Double, count: Int): Observable<MutableList<Address>> {
        // Same threading and error rule as the name lookup, but reverse geocoding from
        // coordinates.
        return Observable.fromCallable<MutableList<Address>> { geocoder.getFromLocation(latitude, longitude, count) }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn { ArrayList() }
    }

    /**
     * Gets current location.
     */
    override fun getCurrentLocation() {
        // The handler is registered before the prompt so that an immediate grant or denial already
        // has a target.
        permissionsService.setGPSLocationPermissionReceivedHandler(
            object : GFMPermissionsService.IGPSLocationPermissionReceivedHandler {
            override fun permissionReceived() {
                logger.info("permissionReceived")
                getCurrentLocationWithPermission()
            }

            override fun permissionDenied() {
                // A denial is reported as an empty address list, the same signal used for every
                // other failure.
                locationReceivedHandler?.receivedListAddress(ArrayList())
            }
        })

        // The outcome comes back only through the handler registered above; this call returns
        // nothing.
        permissionsService.promptGPSAndLocationPermissions()
    }

    /**
     * Gets current location with permission.
     */
    override fun getCurrentLocationWithPermission() {
        // With GPS on, the last known fix is used and no new fix is requested, so a device with no
        // cached fix reports an empty list.
        if (isLocationServiceOn()) {
            fusedLocationClient.lastLocation
                    .addOnSuccessListener { location ->
                        if (location == null) {
                            locationReceivedHandler?.receivedListAddress(ArrayList())
                        } else {
                            // The raw Location is delivered first, then the reverse-geocoded
                            // address follows asynchronously as a second callback.
                            locationReceivedHandler?.receivedLocation(location)

                            // A count of 1 asks for at most one address for the fix.
                            getFromLocationAsync(location.latitude, location.longitude, 1)
                                .subscribe(
                                    { locationReceivedHandler?.receivedListAddress(it) },
                                    {
                                        logger.error("Reactive call failed", it)
                                        locationReceivedHandler?.receivedListAddress(ArrayList())
                                    })
                        }
                    }
                    .addOnFailureListener {
                        logger.error(it.message, it)
                        locationReceivedHandler?.receivedListAddress(ArrayList())
                    }
        } else {
            // With GPS off the user sees an alert; accept and reject both send an empty list, so
            // the caller is not left waiting.
            GFMAlertService.create(context)
                    .showAlertWithAcceptOnlyWithoutTitle(R.string.turn_on_location_service, object : IAcceptHandler {
                        override fun onAccept() {
                            locationReceivedHandler?.receivedListAddress(ArrayList())
                        }

                        override fun onReject() {
                            locationReceivedHandler?.receivedListAddress(ArrayList())
                        }

                        override fun onCancel() {
                            TODO("Not yet implemented")
                        }

                    })
        }
    }

    /**
     * Sets location received handler.
     *
     * @param locationReceivedHandler the location received handler
     */
    override fun setLocationReceivedHandler(locationReceivedHandler: ILocationReceivedHandler) {
        this.locationReceivedHandler = locationReceivedHandler
    }

    /**
     * Only the first address and its first address line are used; null, empty or blank input
     * returns null.
     */
    override fun getFormattedLocation(addresses: List<Address>?): String? {
        if (addresses != null && !addresses.isEmpty()) {
            val address = addresses[0]

            val addressLine = address.getAddressLine(0)
            if (!StringFormatting.isEmpty(addressLine)) {
                return this.getFormattedLocation(address, addressLine)
            }
        }

        return null
    }
    /** Get the formatted string of address line
     */
    fun getFormattedLocation(address: Address?, addressLine: String): String? {
        var addressLine = addressLine
        if (address != null && !StringFormatting.isEmpty(addressLine)) {
            // If the locality is empty or not found in the line, the street part is kept.
            if (!StringFormatting.isEmpty(address.locality) && addressLine.contains(address.locality)) {
                addressLine = addressLine.substring(addressLine.indexOf(address.locality))
            }
            addressLine = addressLine.replace(" " + address.postalCode, "")
            return addressLine
        }
        return null
    }

    /**
     * Get formatted addresses in an array of strings
     */
    override fun getFormattedAddressArray(addresses: List<Address>): Array<String?> {
        if (!addresses.isEmpty()) {
            val addressArray = arrayOfNulls<String>(addresses.size)

            var currentIndex = 0
            for (address in addresses) {
                val formatedLocation = this.getFormattedLocation(address, address.getAddressLine(0) ?: "")
                if (!StringFormatting.isEmpty(formatedLocation)) {
                    addressArray[currentIndex] = formatedLocation
                    ++currentIndex
                }
            }

            return addressArray as Array<String?>
        } else {
            return emptyArray()
        }
    }

    /**
     * Get formatted addresses in an list of strings
     */
    override fun getFormattedAddressList(addresses: List<Address>): ArrayList<String> {
        // Unlike the array version, addresses that format to empty are dropped, so the list holds
        // no nulls and may be shorter than the input.
        val addressList = ArrayList<String>()
        if (!addresses.isEmpty()) {
            for (address in addresses) {
                val formatedLocation = this.getFormattedLocation(address, address.getAddressLine(0) ?: "")
                if (!StringFormatting.isEmpty(formatedLocation) && formatedLocation != null) {
                    addressList.add(formatedLocation)
                }

            }

        }
        return addressList
    }

    /**
     * Get location suggestions from a location input.
     */
    override fun getLocationSuggestionsAsync(type: String): Observable<MutableList<GeoLocaitonModel>> =
            Observable.fromCallable<MutableList<GeoLocaitonModel>> { getLocationSuggestions(type) }
                    .onErrorReturn { ArrayList() }

    /**
     * Returns null for a missing body, a response without "predictions", or any exception; the
     * caller above maps each case to an empty list.
     */
    private fun getLocationSuggestions(type:String): MutableList<GeoLocaitonModel>? {
        val client = OkHttpClient()
        val request = Request.Builder()
                .url(" ${com.FennoTro.services.api.rest.IGoogleMapsApiClient.GOOGLE_MAPS_API_BASE_URL}maps/api/place/autocomplete/json?input=${URLEncoder.encode(type, "UTF-8")}&types=(regions)&language=${Locale.getDefault()}&key=${context.getString(R.string.google_maps_api_key)}")
                .build()
        try {
            // The Firebase Performance wrapper executes the call synchronously and records it as a
            // network trace.
            val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
            val jsonData: String? = response.body?.string()
            logger.info(jsonData)
            if (jsonData != null) {
                val Jobject = JSONObject(jsonData)
                // Only the "predictions" array is passed to Jackson; the rest of the response is
                // ignored.
                val locations = Jobject.optJSONArray("predictions") ?: return null

                //Deserialize JSON array to object
                return ObjectMapperWrapper.getInstance()
                        .objectMapper.readValue(locations.toString(), object : TypeReference<MutableList<GeoLocaitonModel>>() {}
                )
            }
        } catch (e: Exception) {
            logger.error(e.message, e)
        }
        return null
    }

    /**
     * Runs a synchronous HTTP call on the calling thread and returns the whole parsed response, or
     * null when the body is missing or any step throws.
     */
    override fun getLocationDetails(placeId: String): JSONObject? {
        val client = OkHttpClient()
        val request = Request.Builder()
                .url("${com.FennoTro.services.api.rest.IGoogleMapsApiClient.GOOGLE_MAPS_API_BASE_URL}maps/api/place/details/json?place_id=$placeId&fields=address_components&key=${context.getString(R.string.google_maps_api_key)}")
                .build()
        try {
            val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
            val jsonData = response.body?.string()
            if (jsonData != null) {
                return JSONObject(jsonData)
            }
        } catch (e: Exception) {
            logger.error(e.message, e)
        }

        return null
    }

    /**
     * Query parameters go into a map for the Retrofit client. A country code such as "FR" becomes
     * "country:fr"; lowercasing with Locale.ROOT keeps the result the same under any device
     * locale.
     */
    override fun searchLocationAsync(searchText: String, countryCode: String?): Observable<ArrayList<GoogleMapsLocation>> {
        val request = HashMap<String, String>()
        request["types"] = "(regions)"
        request["input"] = searchText
        request["language"] = Locale.getDefault().toString()
        request["key"] = context.getString(R.string.google_maps_api_key)
        if (countryCode != null)
            countryCode.lowercase(Locale.ROOT)?.let { request["components"] = "country:$it" }

        // The lambda does the blocking search and mapping; the factory turns it into the returned
        // Observable.
        return apiServiceFactory.createAsyncApiService {
            val googleMapsResponse = searchLocation(request)
            GoogleMapsLocationMapper().map(googleMapsResponse.locationList)
        }
    }

    /**
     * Same request as searchLocationAsync without a country filter, but mapped with nearbyMap; its
     * result is cast to ArrayList.
     */
    override fun searchLocationNearbyAsync(searchText: String): Observable<ArrayList<GoogleMapsLocation>> {
        val request = HashMap<String, String>()
        request["types"] = API_TYPES_VALUE
        request["input"] = searchText
        request["language"] = Locale.getDefault().toString()
        request["key"] = context.getString(R.string.google_maps_api_key)

        return apiServiceFactory.createAsyncApiService {
            val googleMapsResponse = searchLocation(request)
            GoogleMapsLocationMapper().nearbyMap(googleMapsResponse.locationList) as ArrayList<GoogleMapsLocation>
        }
    }

    /**
     * Requests only address_components for the place, and maps the result's components into detail
     * models.
     */
    override fun searchLocationDetailsAsync(placeId: String): Observable<ArrayList<GoogleMapsLocationDetails>> {

        val request = HashMap<String, String>()
        request["place_id"] = placeId
        request["fields"] = "address_components"
        request["key"] = context.getString(R.string.google_maps_api_key)

        return apiServiceFactoryDetails.createAsyncApiService {
            val googleMapsResponse = searchLocationDetails(request)
            GoogleMapsLocationMapper().mapDetails(googleMapsResponse.result?.addressComponents)
        }
    }

    private fun searchLocation(request: HashMap<String, String>): GoogleMapsResponse {
        // execute() blocks until the response arrives, so this helper must only run inside the
        // factory lambdas and not on the main thread.
        val response = googleMapsApiClient.searchLocation(request).execute()
        return errorHandlingService.filterResponseForErrors(response)
    }

    private fun searchLocationDetails(request: HashMap<String, String>): GoogleMapsDetailsResponse {
        val response = googleMapsApiClient.searchLocationDetails(request).execute()
        return errorHandlingService.filterResponseForErrors(response)
    }

    companion object {
        /**
         * Same regions filter that searchLocationAsync writes as a literal.
         */
        private const val API_TYPES_VALUE = "(regions)"
        private const val API_COMPONENTS_VALUE = "country:us"
    }
}
