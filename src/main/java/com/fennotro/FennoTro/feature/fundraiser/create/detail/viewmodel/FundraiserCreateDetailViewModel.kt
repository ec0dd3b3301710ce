/*
 * ViewModel for the fundraiser goal-and-location step. It resolves a location either from GPS (via
 * the first address's postal code) or from the fund's saved zip, writes the country and charity
 * category onto the current fund through saveOnRealm, caches payment values, validates the form
 * and logs analytics events. Every asynchronous path reports progress through networkState
 * (running, then success, error or empty) and registers its subscription with addDisposable.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.detail.viewmodel

import android.content.SharedPreferences
import android.location.Address
import android.location.Location

import androidx.lifecycle.MutableLiveData

import com.FennoTro.FennoTro.base.BaseViewModel
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.services.IGFMGPSAndLocationService
import com.FennoTro.FennoTro.services.ILocationReceivedHandler
import com.FennoTro.data.database.realms.CategoryModel
import com.FennoTro.data.model.GoogleMapsLocation
import com.FennoTro.data.model.PaymentValue
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.lang.reflect.Modifier
import java.util.HashMap
import java.util.LinkedHashMap

import unnamed.empty
import unnamed.error
import unnamed.running
import unnamed.success

class FundraiserCreateDetailViewModel(
    val apiService: IFennoTroApiService,
    val sharedPreferences: SharedPreferences,
    val gpsAndLocationService: IGFMGPSAndLocationService,
    realmRepository: RealmRepository,
    private val logger: BaseLogger
) : BaseViewModel(realmRepository) {

    companion object {
        /**
         * Public label for a charity load failure; nothing in this class emits it.
         */
        const val LOAD_CHARITY_ERROR = "LOAD_CHARITY_ERROR"
        const val CAMPAIGN_AMOUNT_MINIMUM_VALUE = 1
        /**
         * Upper bound for the goal amount, inclusive: isValidAmountValue accepts 1 through
         * 1,000,000,000.
         */
        const val CAMPAIGN_AMOUNT_MAXIMUM_VALUE = 1000000000
        /**
         * Category id that setCharityCategory writes onto the fund.
         */
        const val CATEGORY_CHARITY = 13
    }

    var networkState = MutableLiveData<NetworkState>()
    val currentLocation = MutableLiveData<GoogleMapsLocation>()
    val currentCurrency = MutableLiveData<String>()
    /**
     * Cache of payment values; once it is non-empty, getPaymentValue reports success without
     * calling the API again.
     */
    var paymentMap: Map<String, PaymentValue> = LinkedHashMap()

    /**
     * Read from the current fund on every access, so it is null when there is no current fund or
     * no deadline.
     */
    val goalDeadline: String?
        get() {
            val currentFund = getCurrentFund()
            return currentFund?.goal_deadline
        }

    /**
     * Marks the state running, installs the address handler and only then asks the service for the
     * current location; the raw Location callback is ignored.
     */
    fun getCurrentLocation() {
        networkState.running()
        gpsAndLocationService.setLocationReceivedHandler(object : ILocationReceivedHandler {
            override fun receivedLocation(location: Location?) {
            }

            override fun receivedListAddress(addresses: MutableList<Address>?) {
                // Only the first address's postal code is used; a null or empty list, or a missing
                // postal code, ends in an error instead of a search.
                if (addresses != null && addresses.isNotEmpty() && addresses[0].postalCode != null) {
                    searchLocation(addresses[0].postalCode)
                } else {
                    networkState.error("FAIL_GET_CURRENT_LOCATION")
                }
            }

        })
        gpsAndLocationService.getCurrentLocation()
    }

    /**
     * Does not set running itself; getCurrentLocation and loadLocation set it before calling here.
     * On success, only the first result is posted.
     */
    fun searchLocation(searchText: String, countryCode: String? = null) {
        val disposable = gpsAndLocationService.searchLocationAsync(searchText, countryCode).subscribe(
            {
                currentLocation.postValue(it[0])
                networkState.success()
            },
            {
                networkState.error("FAIL_SEARCH_LOCATION")
            }
        )
        addDisposable(disposable)
    }

    fun searchLocationDetails(placeId: String) {
        networkState.running()
        val disposable = gpsAndLocationService.searchLocationDetailsAsync(placeId).subscribe(
            {
                // Each component whose types include "country" overwrites the fund's country with
                // its short name, so if several match, the last one wins.
                it.forEach {
                    if (it.types.contains("country")) {
                        getCurrentFund()?.let { fund -> saveOnRealm(fund) { f -> f.country = it.shortName } }
                    }
                }
                networkState.success()
            },
            {
                networkState.error("FAIL_SEARCH_LOCATION")
            }
        )
        addDisposable(disposable)
    }

    fun setCharityCategory() {
        // Writes only when the category differs, which avoids a needless save when it is already
        // the charity category.
        if (getCurrentFund()?.category_id != CATEGORY_CHARITY) {
            getCurrentFund()?.let { fund -> saveOnRealm(fund) { it.category_id = CATEGORY_CHARITY } }
        }
    }

    fun loadLocation() {
        networkState.running()
        getCurrentFund()?.let {
            // A fund without a zip has nothing to search, so the state becomes empty rather than
            // staying running.
            if (it.zip.isNullOrEmpty()) {
                networkState.empty()
                return
            }
            val country = it.country
            // A blank stored country is passed as null, so the search is not limited to a country.
            searchLocation(it.zip!!, if (country.isNullOrBlank()) null else it.country)
        }
    }

    fun postLocation(location: GoogleMapsLocation?) {
        location?.let { currentLocation.postValue(it) }
    }

    fun postCountryISO(countryISO: String?) {
        countryISO?.let { iso -> getCurrentFund()?.let { fund -> saveOnRealm(fund) { it.country = iso } } }
    }

    /**
     * Checks run in order: amount, then category, then location, and the first failure returns
     * false. For example, a rawValue of 0 fails on the amount whatever the other arguments are.
     */
    fun isValid(rawValue: Long, category: CategoryModel?, location: GoogleMapsLocation?, isCharity: Boolean = false): Boolean {
        return when {
            !this.isValidAmountValue(rawValue) -> false
            !this.isValidCategory(category, isCharity) -> false
            !this.isValidLocation(location) -> false
            else -> true
        }
    }

    /**
     * logged_in is the inverse of isSignOut, whereas logMMEDataSelected receives isLoggedIn
     * directly.
     */
    fun logPageView(isCharity: Boolean, isSignOut: Boolean) {
        val params = HashMap<String, Any>().apply {
            put("viewid", "campaign_create_goal_amount")
            put("isCharity", isCharity)
            put("logged_in", !isSignOut)
        }
        logger.eventWithMeta("page_view", params)
    }

    /**
     * Sends a page_click event whose elementid comes from the LogEvent value; the when has no else
     * branch, so a new LogEvent constant needs its own mapping here.
     */
    fun logEvents(event: LogEvent, isCharity: Boolean, isSignOut: Boolean) {
        val params = HashMap<String, Any>().apply {
            put("viewid", "campaign_create_goal_amount")
            put(
                    "elementid", when (event) {
                LogEvent.BUTTON_CURRENT_LOCATION_CLICK -> "btn_use_current_location_clicked"
                LogEvent.SEARCH_ZIP_CODE_CLICK -> "btn_search_zip_code_clicked"
                LogEvent.BUTTON_CURRENCY_CLICKED -> "btn_currency_clicked"
            }
            )
            put("isCharity", isCharity)
            put("logged_in", !isSignOut)
        }
        logger.eventWithMeta("page_click", params)
    }

    fun getSharedPreferencesParam(key: String, defaultValue: String): String {
        // If the preference lookup yields null, an empty string is returned instead of the
        // default.
        return sharedPreferences.getString(key, defaultValue) ?: ""
    }

    fun isGDPROn(): Boolean {
        return sharedPreferences.getBoolean("gdpr_string", false)
    }

    fun getPaymentValue() {
        // A non-zero count means values were already loaded, so success is reported immediately
        // with no request.
        if (paymentMap.count() != 0) {
            networkState.success("SUCCESS_GET_PAYMENTS_VALUES")
            return
        }
        networkState.running()
        val disposable = apiService.getPaymentValueAsync()
                .subscribe({
                    paymentMap = it
                    // Re-posts the unchanged currency so its observers run again now that
                    // paymentMap is filled.
                    currentCurrency.postValue(currentCurrency.value)
                    networkState.success("SUCCESS_GET_PAYMENTS_VALUES")
                }, {
            networkState.error("FAIL_GET_PAYMENTS_VALUES")
        })
        addDisposable(disposable)
    }

    private fun getGson(): Gson {
        return GsonBuilder()
            .excludeFieldsWithModifiers(Modifier.TRANSIENT, Modifier.STATIC)
            .create()
    }

    /**
     * Metrics method
     */

    fun logMMEDataSelected(isCharity: Boolean, isLoggedIn: Boolean) {
        val params = mutableMapOf<String, Any>().apply {
            put("viewid", "campaign_create_story")
            put("elementid", "btn_mme_date_selected")
            put("isCharity", isCharity)
            put("logged_in", isLoggedIn)
        }
        logger.eventWithMeta("btn_mme_date_selected", params)
    }

    /**
     * Verify if form field is valid
     */

    fun isValidAmountValue(amount: Long): Boolean =
        (CAMPAIGN_AMOUNT_MINIMUM_VALUE.toLong() <= amount) && amount < (CAMPAIGN_AMOUNT_MAXIMUM_VALUE + 1)

    /**
     * A null category still passes when the fund is a charity.
     */
    fun isValidCategory(category: CategoryModel?, charity: Boolean): Boolean = category != null || charity

    fun isValidLocation(location: GoogleMapsLocation?) = location != null

    /*
     * Enums
     */

    enum class LogEvent {
        BUTTON_CURRENT_LOCATION_CLICK,
        SEARCH_ZIP_CODE_CLICK,
        BUTTON_CURRENCY_CLICKED
    }
}
