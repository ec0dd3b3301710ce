/*
 * Lets the user pick a location, either by typing a search or by asking for the device's current
 * position, and returns the pick to the caller through setResult and finish. Intent extras read in
 * onCreate choose one of three modes: a nearby mode without a country picker, a country-restricted
 * mode, or the default flow with a country selector. Typed text goes through one of two
 * TextWatchers into the view model. Its observed streams (locationList, currentAddress,
 * currentLocation, networkState) rebuild the list adapter, toggle loaders or end the screen.
 * countryCode is state shared across these paths and is sent back uppercased with the result.
 */
package com.FennoTro.FennoTro.components.locationsearchcomponent.view

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.base.NetworkState.NetworkStateStatus
import com.FennoTro.FennoTro.base.extensions.applyBackgroundColor
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.components.CustomAlertDialog
import com.FennoTro.FennoTro.components.locationsearchcomponent.view.adapter.LocationSearchComponentAdapter
import com.FennoTro.FennoTro.components.locationsearchcomponent.viewmodel.LocationSearchComponentViewModel
import com.FennoTro.FennoTro.controls.GFMCountryUtils
import com.FennoTro.FennoTro.controls.KeyboardController
import com.FennoTro.FennoTro.databinding.ActivityLocationSearchComponentBinding
import com.FennoTro.FennoTro.managers.LocaleManager
import com.FennoTro.FennoTro.services.IGFMGPSAndLocationService
import com.FennoTro.FennoTro.services.IGFMPermissionsService
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.data.model.Country
import com.FennoTro.data.model.GoogleMapsLocation
import com.FennoTro.data.model.NearbyGoogleMapsLocation
import java.util.Locale
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class LocationSearchComponentActivity :
    BaseActivity<ActivityLocationSearchComponentBinding>(),
    LocationSearchComponentAdapter.LocationComponentItemListener {

    /**
     * Koin resolves these lazily on first access, and each one is built from the one above it: the
     * activity feeds the permissions service, which feeds the GPS service, which feeds the view
     * model.
     */
    val permissionsService: IGFMPermissionsService by inject { parametersOf(this) }
    val gpsAndLocationService: IGFMGPSAndLocationService by inject { parametersOf(permissionsService) }
    val viewModel: LocationSearchComponentViewModel by inject { parametersOf(gpsAndLocationService) }

    /**
     * Replaced by a new instance on every list update rather than updated in place.
     */
    var adapter: LocationSearchComponentAdapter? = null

    /**
     * Last query accepted by a filter method; it is handed to each new adapter as searchText, so
     * it must be set before showLocationListFiltered runs.
     */
    var typedText = ""

    var countryCode: String? = null
    /**
     * Stays null when the extra is absent and is passed to logPageView as is; isSignOut follows
     * the same rule.
     */
    var isCharity: Boolean? = null
    var isSignOut: Boolean? = null
    /**
     * True only when location_flag_from_clips_details is present and true. It selects the nearby
     * text watcher and makes onLocationClick persist the pick.
     */
    var shouldAdjustScreenLayout = false
    var pageViewEvent: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // checkExtras must run first, because checkCountry in setupView reads countryCode and
        // initiateListeners reads shouldAdjustScreenLayout.
        checkExtras()
        setupView()
        initiateObservers()
        initiateListeners()
    }

    override fun onLocationClick(location: GoogleMapsLocation) {
        // In nearby mode the pick is saved as a NearbyGoogleMapsLocation. With a postal code, the
        // zip and the location are stored together; otherwise the stored zip is cleared first.
        // Every click then finishes the screen through setLocation.
        if (shouldAdjustScreenLayout) {
            if ((location as NearbyGoogleMapsLocation).let { it.hasPostalCode }) {
                viewModel.commitZipCodeSharedPreferences(location.let { it.locationZipCode })
                viewModel.commitNearbyLocationSharedPreferencesWithZip(location)
            } else {
                viewModel.cleanZipCodeSharedPreferences()
                viewModel.commitNearbyLocationSharedPreferences(location)
            }
        }
        setLocation(location)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the first grant result is checked, which is ACCESS_FINE_LOCATION in the array
        // requested by onCurrentLocationClick; a denial does nothing.
        if (requestCode == NavigationService.ExtraKeys.REQUEST_CODE_READ_LOCATION && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            viewModel.getCurrentLocation()
        }
    }

    override fun onCurrentLocationClick() {
        // If either the network check or the GPS check fails, this method does nothing further.
        if (checkNetworkEnabled(this) && checkGpsEnabled(this)) {
            // Both permissions must already be granted; otherwise they are requested, and the
            // location fetch resumes in onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(
                    this,
                    ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this,
                    ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                viewModel.getCurrentLocation()
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION),
                    NavigationService.ExtraKeys.REQUEST_CODE_READ_LOCATION
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the country selector, so the page view
        // can be logged more than once per visit.
        viewModel.logPageView(pageViewEvent, isCharity, isSignOut)
    }

    private fun checkExtras() {
        // Branches are exclusive. The restricted branch skips the page-view, charity, sign-out and
        // country-code extras, so countryCode stays null there.
        when {
            intent.hasExtra("location_flag_from_clips_details") && intent.getBooleanExtra(
                "location_flag_from_clips_details",
                false
            ) -> {
                shouldAdjustScreenLayout = true
                adjustScreenLayoutNearbyCards()
            }
            intent.hasExtra("LOCATION_COUNTRY_RESTRICTED") -> {
                RestrictLocationToCountry()
            }
            else -> {
                if (intent.hasExtra("search_location_page_view")) {
                    pageViewEvent = intent.getStringExtra("search_location_page_view").toString()
                }
                intent?.extras?.let { bundle ->
                    if (intent.hasExtra("extra_is_charity"))
                        isCharity = bundle.getBoolean("extra_is_charity", false)

                    if (intent.hasExtra("sign_out"))
                        isSignOut = bundle.getBoolean("sign_out", false)

                    if (intent.hasExtra("extra_country_code"))
                        countryCode = bundle.getString("extra_country_code")
                }
            }
        }
    }

    /**
     * Starts with an empty list so the recycler has an adapter before any search returns.
     */
    private fun setupView() = vb {
        setupToolbar(
            toolbar = this.appbar.toolbar,
            title = getString(R.string.flow_page_detail_location_title),
            icon = R.drawable.navigation_back_icon
        )

        hideProgress()
        hideFullLoading()
        this.swipeRefreshLayout.feedRecyclerView.itemAnimator = null
        this.swipeRefreshLayout.root.applyBackgroundColor(this@LocationSearchComponentActivity, R.color.white)
        showLocationListFiltered(ArrayList())
        this.locationRegion.configureHintSpace()
        this.locationCountrySelection.setup(
            hint = getString(R.string.payment_details_page_select_country_hint),
            textValue = "",
            emptyFieldE = ""
        )
        checkCountry()
    }

    /**
     * Falls back to the locale's country when no country came from the extras. The callback passes
     * a supported Country to updateCountry, which fills the selector and enables the region field.
     */
    private fun checkCountry() {
        if (countryCode.isNullOrBlank()) {
            countryCode = LocaleManager().getCountryCode(this)
        }
        GFMCountryUtils.checkCountryIsSupported(this, countryCode = countryCode) {
            updateCountry(it)
        }
        // If no country ended up in the selector, the region field is disabled, so no search can
        // be typed.
        if (vb.locationCountrySelection.checkIsEmpty()) {
            vb.locationRegion.setStatus(false)
        }
    }

    /**
     * Nearby searches do not use a country, so the picker is hidden and only the hint changes.
     */
    private fun adjustScreenLayoutNearbyCards() {
        vb.locationCountrySelection.hide()
        vb.locationRegion.updateHint(getString(R.string.location_component_search_hint))
    }

    /**
     * countryCode is still null at this point, so the locale's country is used. checkCountry runs
     * again later in setupView, and hiding the picker keeps the user from changing the country.
     */
    private fun RestrictLocationToCountry() {
        checkCountry()
        vb.locationCountrySelection.hide()
    }

    private fun initiateObservers() {
        observe(viewModel.locationList, ::onLocationListObserve)
        // Only a supported country leads anywhere: its postal code is searched in that country. A
        // supported address without a postal code does nothing.
        observe(viewModel.currentAddress) { address ->
            val isCountryCodeSupported = GFMCountryUtils.checkCountryIsSupported(this, address.countryCode)
            if (isCountryCodeSupported) {
                address.postalCode?.let {
                    // Set before the search so that the country of the address is also what
                    // setLocation returns.
                    countryCode = address.countryCode
                    viewModel.searchLocation(it, isFromCurrentLocation = true, countryCode = countryCode)
                }
            } else showUnsupportedCountryDialog()
        }
        observe(viewModel.currentLocation, ::onCurrentLocationObserve)
        observe(viewModel.networkState) {
            // RUNNING shows a loader; ERROR, SUCCESS and EMPTY show a message and hide both
            // loaders; any other status, or null, only hides them.
            when (it?.status) {
                NetworkStateStatus.RUNNING -> showLoading(it)
                NetworkStateStatus.ERROR,
                NetworkStateStatus.SUCCESS,
                NetworkStateStatus.EMPTY -> {
                    showMessage(it)
                    hideFullLoading()
                    hideProgress()
                }
                else -> {
                    hideFullLoading()
                    hideProgress()
                }
            }
        }
    }

    private fun textWatcherFromHomeFragment() =
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            // Each change with at least 3 characters queues a filter call 2000 ms later. Queued
            // calls are not cancelled, so quick typing produces one call per qualifying change.
            // Deleting below 3 characters queues nothing and leaves the current list on screen.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if (it.length >= 3)
                        Handler(Looper.getMainLooper()).postDelayed({
                            filterNearbyLocation(s.toString().lowercase(Locale.getDefault()))
                        }, 2000)
                }
            }

            override fun afterTextChanged(s: Editable?) { }
        }

    /**
     * The watcher is picked once, after checkExtras has set the mode. The overlay opens the
     * country selector, whose result arrives in onActivityResult.
     */
    private fun initiateListeners() {
        vb.locationRegion.addTextChangedListener(
            if (shouldAdjustScreenLayout)
                textWatcherFromHomeFragment()
            else
                textWatcherFromCreateFlow()
        )
        vb.locationCountrySelectionOverlay.setOnClickListener {
            NavigationService.openLocationSearchSupportedCountry(this)
        }
    }

    private fun textWatcherFromCreateFlow() = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.let {
                // Same delay and threshold as the nearby watcher, but the call goes to
                // filterLocation, which also requires a selected country.
                if (it.length >= 3) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        filterLocation(s.toString().lowercase(Locale.getDefault()))
                    }, 2000)
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only REQUEST_CODE_COUNTRY_SELECTOR is handled. Null data or a non-Country extra leaves the selection
        // unchanged.
        if (requestCode == NavigationService.RequestCodes.REQUEST_CODE_COUNTRY_SELECTOR) {
            val selectedOriginalCountry = data?.getSerializableExtra("selected_country")
            if (selectedOriginalCountry is Country) {
                updateCountry(selectedOriginalCountry)
            }
        }
    }

    /**
     * Clearing the region text fires the watcher with length 0, which queues no search; the field
     * is then enabled and focused, and the keyboard is shown.
     */
    private fun updateCountry(selectedCountry: Country) = vb {
        locationCountrySelection.updateCountry(selectedCountry)
        countryCode = selectedCountry.iso
        locationRegion.setStatus(true)
        locationRegion.setText("")
        locationRegion.requestFocus()
        KeyboardController.showKeyboard(this@LocationSearchComponentActivity)
    }

    private fun showLoading(networkRunning: NetworkState) {
        // The "SEARCH_LOADING" detail shows the small progress indicator; any other running state
        // shows the full-screen loader.
        if (networkRunning.detail == "SEARCH_LOADING")
            showProgress()
        else
            showFullLoading()
    }

    private fun setLocation(location: GoogleMapsLocation) {
        val intent = Intent()
        intent.putExtra(
            "ACTIVITY_RESULT_LOCATION_COMPONENT_SELECTION",
            location
        )
        // The code is uppercased, for example "us" becomes "US"; when countryCode is null, the
        // extra is still put with a null value.
        countryCode?.uppercase().also {
            intent.putExtra(
                "extra_country_code",
                it
            )
        }
        setResult(
            RESULT_OK,
            intent
        )
        finish()
    }

    /**
     * An emitted current location finishes the screen directly; a null emission is ignored.
     */
    private fun onCurrentLocationObserve(location: GoogleMapsLocation?) {
        location?.let(::setLocation)
    }

    private fun onLocationListObserve(locationListFromApi: ArrayList<GoogleMapsLocation>?) {
        locationListFromApi?.let(::showLocationListFiltered)
    }

    /**
     * Plus signs are stripped before the length check. For example, "ab+" becomes "ab" (length 2),
     * which matches neither branch, so the list stays as it is. "+++" becomes "", which clears the
     * list. A search also needs a country in the selector.
     */
    private fun filterLocation(typedSearch: CharSequence) {
        val text = typedSearch.toString().replace("+", "")

        if (text.length >= 3 && !vb.locationCountrySelection.checkIsEmpty()) {
            typedText = text
            viewModel.searchLocation(text, false, countryCode)
        } else if (text.isEmpty()) {
            typedText = text
            showLocationListFiltered(ArrayList())
        }
    }

    /**
     * Same stripping and thresholds as filterLocation, but without the country requirement, and it
     * calls the nearby search.
     */
    private fun filterNearbyLocation(typedSearch: CharSequence) {
        val text = typedSearch.toString().replace("+", "")

        if (text.length >= 3) {
            typedText = text
            viewModel.searchNearbyLocation(text)
        } else if (text.isEmpty()) {
            typedText = text
            showLocationListFiltered(ArrayList())
        }
    }

    /**
     * A new layout manager and a new adapter are attached on every call, so the previous results
     * are dropped entirely.
     */
    private fun showLocationListFiltered(result: ArrayList<GoogleMapsLocation>) {
        vb.swipeRefreshLayout.feedRecyclerView.layoutManager = LinearLayoutManager(this)
        adapter = LocationSearchComponentAdapter(
            context = this,
            searchText = typedText,
            contentLocationList = result,
            locationComponentItemListener = this
        )
        vb.swipeRefreshLayout.feedRecyclerView.adapter = adapter
    }

    private fun showMessage(networkState: NetworkState) {
        // Both failure details show the no_current_location text; every other detail passes null
        // to the base showMessage.
        when (networkState.detail) {
            "FAIL_SEARCH_LOCATION", "FAIL_GET_CURRENT_LOCATION" -> {
                showMessage(getString(R.string.no_current_location))
            }
            else -> {
                showMessage(null)
            }
        }
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap. Both buttons dismiss it, and
     * "learn more" first opens the unsupported-country web view.
     */
    private fun showUnsupportedCountryDialog() {
        CustomAlertDialog(this).apply {
            setTitle(getString(R.string.unsupported_country_creation_fundraiser_dialog_title))
            setMessage(getString(R.string.unsupported_country_creation_fundraiser_dialog_message))
            setNegativeButton(getString(R.string.learn_more)) {
                NavigationService.openUnsupportedCountryWebView(this@LocationSearchComponentActivity)
                dismiss()
            }
            setPositiveButton(getString(R.string.alert_cta_ok)) {
                dismiss()
            }
            setCancelable(false)
            show()
        }
    }
}
