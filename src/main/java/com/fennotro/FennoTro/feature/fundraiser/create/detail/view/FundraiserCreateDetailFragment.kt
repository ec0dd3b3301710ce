/*
 * Collects the goal amount and currency, the category, the location and an optional funeral
 * service date for one step of the fundraiser create flow, then passes them to the shared flow
 * view model. Picks made in other screens come back through onActivityResult. The result Intent is
 * stored in dataExtra and is only applied in onResume. The detail view model reports loads through
 * networkState, and those states re-check the continue button and rebuild the fee text. When the
 * step is left, updateCampaign reads the fields, builds a changed flag from the current fund and
 * calls flowViewModel.updateDetail.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.detail.view

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorInflater
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.constants.CurrencyData
import com.FennoTro.FennoTro.databinding.FragmentFundraiserCreateDetailBinding
import com.FennoTro.FennoTro.feature.campaign.categories.CategoryViewData
import com.FennoTro.FennoTro.feature.fundraiser.create.detail.viewmodel.FundraiserCreateDetailViewModel
import com.FennoTro.FennoTro.feature.fundraiser.create.detail.viewmodel.FundraiserCreateDetailViewModel.LogEvent
import com.FennoTro.FennoTro.feature.fundraiser.create.view.FundraiserCreateBaseFlowFragment
import com.FennoTro.FennoTro.feature.fundraiser.create.view.FundraiserCreateFlowActivity
import com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel.FundraiserCreateFlowViewModel
import com.FennoTro.FennoTro.managers.LocaleManager
import com.FennoTro.FennoTro.services.IGFMGPSAndLocationService
import com.FennoTro.FennoTro.services.IGFMPermissionsService
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.FennoTro.services.NavigationService.ExtraKeys
import com.FennoTro.FennoTro.services.NavigationService.RequestCodes
import com.FennoTro.data.database.realms.CategoryModel
import com.FennoTro.data.model.GoogleMapsLocation
import com.FennoTro.data.service.StringFormatting
import com.FennoTro.utils.DateFormatter
import com.blackcat.currencyedittext.CurrencyTextFormatter
import com.bumptech.glide.Glide
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textview.MaterialTextView
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import java.util.Locale

/**
 * The fragment overrides showRequiredErrors, updateCampaign and logPageView from the base flow
 * fragment. It reaches every view through the binding vb.
 */
class FundraiserCreateDetailFragment :
    FundraiserCreateBaseFlowFragment<FragmentFundraiserCreateDetailBinding>() {

    /**
     * Resolved with Koin's sharedViewModel, so this instance belongs to the host activity. Values
     * such as isCharity, signedOut, countryIso and fundModel are therefore the same ones other
     * steps of the flow see.
     */
    internal val flowViewModel by sharedViewModel<FundraiserCreateFlowViewModel>()

    /**
     * The animator is inflated on first access and is null when the fragment has no context at
     * that moment. elevationAnimation only uses it on the charity card.
     */
    private val elevation: Animator? by lazy {
        context?.let {
            AnimatorInflater.loadAnimator(
                it,
                R.animator.elevation_animation_charity
            )
        }
    }

    /**
     * These three injections form a chain: the activity goes into the permissions service, that
     * service goes into the GPS service, and the GPS service goes into the view model. Koin's
     * inject is lazy, so the first use of viewModel builds all three, and the activity must
     * already be attached by then.
     */
    val permissionsService: IGFMPermissionsService by inject{parametersOf(activity)}
    val gpsAndLocationService: IGFMGPSAndLocationService by inject{parametersOf(permissionsService)}
    val viewModel by inject<FundraiserCreateDetailViewModel>{parametersOf(gpsAndLocationService)}

    private val localeManager: LocaleManager by inject()

    /**
     * Reset to false on every onResume.
     */
    internal var isCurrencyCountryNotSupportedClicked: Boolean = false

    /**
     * Holds an OK result for a category or location pick between onActivityResult and the next
     * onResume. onResume applies it and then clears it.
     */
    private var dataExtra: Intent? = null
    private var location: GoogleMapsLocation? = null
    private var category: CategoryModel? = null
    /**
     * Stops a second tap from opening the category picker again before the fragment resumes.
     * onResume resets it.
     */
    private var isClicked = false

    /**
     * The funeral service date in UTC milliseconds, as the date picker uses. It is filled from the
     * view model's saved string, the toggle or the picker, and updateCampaign clears it when the
     * toggle is off.
     */
    var selectedGoalDeadline: Long? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers and listeners are attached before loadLocation and loadOrganization start
        // their loads.
        initiateObservers()
        initiateListeners()
        loadLocation()
        loadOrganization()

        // Turns the saved deadline string back into milliseconds. If the string does not parse,
        // the deadline stays null.
        viewModel.goalDeadline?.let { goalDeadline ->
            selectedGoalDeadline = DateFormatter().parseDatePatternModel(goalDeadline)?.time
        }

        // setupView then calls enableMoveForwardButton(false), so the button starts disabled until
        // a later updateContinue call, from a text change, a returned pick or a finished network
        // state.
        updateContinue()
        setupView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results are dropped, so the earlier category and location stay in
        // place.
        if (resultCode == Activity.RESULT_OK) {
            checkExtra(requestCode, data)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked. That is fine location, following the order used in
        // onCurrentLocationButtonClick.
        if (requestCode == ExtraKeys.REQUEST_CODE_READ_LOCATION && grantResults.isNotEmpty() && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            viewModel.getCurrentLocation()
        }
    }


    /**
     * Clearing the click guards here lets the pickers open again after the user returns from one.
     */
    override fun onResume() {
        super.onResume()
        vb.editTextLocation.isClicked = false
        isClicked = false
        isCurrencyCountryNotSupportedClicked = false
        // A stored pick is applied here, after the fragment has resumed, and not inside
        // onActivityResult itself.
        this.dataExtra?.let {
            actionForActivityResult(it)
        }

        // The saved deadline is parsed only while none is selected, so a date chosen in the picker
        // is not overwritten on resume.
        viewModel.goalDeadline?.takeIf { selectedGoalDeadline == null }?.let { goalDeadline ->
            selectedGoalDeadline = DateFormatter().parseDatePatternModel(goalDeadline)?.time
        }

        // Cleared so the same result is not applied again on the next resume.
        dataExtra = null
    }

    override fun logPageView() {
        viewModel.logPageView(
            isCharity = flowViewModel.isCharity,
            isSignOut = flowViewModel.signedOut
        )
    }

    /**
     * Charity flows only. The loaded organization arrives through the charityModel observer, which
     * then builds the charity card.
     */
    private fun loadOrganization() {
        if (flowViewModel.isCharity) {
            vb.fundraiserAmountHint.setText(R.string.flow_page_detail_amount_charity_hint)
            flowViewModel.loadOrganization()
        }
    }

    private fun loadLocation() {
        // location is only held in memory, so a new fragment instance always asks the view model
        // for a location. The result arrives through the currentLocation observer.
        if (location == null) {
            viewModel.loadLocation()
        }
    }

    /**
     * Sends the current amount, category and location to the view model's combined check. It runs
     * after every amount edit, every applied pick and every finished network state.
     */
    internal fun updateContinue() {
        enableMoveForwardButton(
            viewModel.isValid(
                rawValue = vb.fundraiserAmount.getRawValue(),
                category = this.category,
                location = this.location,
                isCharity = flowViewModel.isCharity
            )
        )
    }

    override fun showRequiredErrors() {
        // The three checks run independently, so the amount, category and location errors can all
        // show at once.
        vb {

            if (!viewModel.isValidAmountValue(fundraiserAmount.getRawValue())) {
                // Formats the minimum "0" in the field's locale and decimal digits. If the
                // formatter throws IllegalArgumentException, the fixed dollar text is used
                // instead.
                val minimumAmount = try {
                    CurrencyTextFormatter.formatText(
                        DEFAULT_MINIMUN_AMOUNT,
                        fundraiserAmount.locale,
                        fundraiserAmount.defaultLocale,
                        fundraiserAmount.decimalDigits.toInt()
                    )
                } catch (e: IllegalArgumentException) {
                    DEFAULT_MINIMUN_AMOUNT_TEXT
                }
                fundraiserAmountLayout.showError(
                    String.format(
                        getString(R.string.fundraiser_goal_amount_zero_message),
                        minimumAmount
                    ),
                    editText = fundraiserAmount
                )
            }

            if (!viewModel.isValidCategory(this@FundraiserCreateDetailFragment.category, flowViewModel.isCharity)) {
                categoryLayout.showError(
                    getString(R.string.validation_error_description_invalid_campaign_category)
                )
            }

            if (!viewModel.isValidLocation(this@FundraiserCreateDetailFragment.location)) {
                locationLayout.showError(
                    getString(R.string.flow_page_detail_location_empty_error)
                )
            }

        }
    }

    /**
     * Called after every amount text change. Only a positive raw value is checked, so with 0
     * neither branch runs and any error already shown stays.
     */
    internal fun checkAmount() {
        vb {

            if (fundraiserAmount.getRawValue() > 0) {
                // A positive value that fails isValidAmountValue is reported with the
                // maximum-amount message.
                if ((!viewModel.isValidAmountValue(fundraiserAmount.getRawValue())) && (fundraiserAmount.text?.isNotEmpty() == true)) {
                    val maximumAmount = try {
                        CurrencyTextFormatter.formatText(
                            DEFAULT_MAXIMUM_AMOUNT,
                            fundraiserAmount.locale,
                            fundraiserAmount.defaultLocale,
                            fundraiserAmount.decimalDigits.toInt()
                        )
                    } catch (e: IllegalArgumentException) {
                        DEFAULT_MAXIMUM_AMOUNT_TEXT
                    }
                    fundraiserAmountLayout.showError(
                        String.format(
                            getString(R.string.fundraiser_goal_amount_range_message),
                            maximumAmount
                        ),
                        editText = fundraiserAmount
                    )
                    // The hint is hidden while the error shows, so the two do not stack.
                    fundraiserAmountHint.hide()
                } else {
                    fundraiserAmountLayout.hideError(
                        editText = fundraiserAmount
                    )
                    // The hint comes back only while the amount field has focus.
                    if (fundraiserAmount.isFocused) {
                        fundraiserAmountHint.show()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Category id that makes setUpServiceDate show the service date section.
         */
        const val CATEGORY_FUNERAL = 9

        /**
         * Processor percentage used in the fee text when paymentMap has no percentage for the
         * device country.
         */
        const val BASE_PERCENT_VALUE = "5"

        /**
         * Help page opened from the second line of the span built by
         * setupCurrencyNotFoundClickableSpan.
         */
        const val LINK_SUPPORTED_COUNTRIES =
            "https://support.example/hc/en-us/articles/360001972748-Supported-Countries"

        /**
         * The number strings go through CurrencyTextFormatter. The matching _TEXT values are shown
         * only when that formatting throws.
         */
        const val DEFAULT_MINIMUN_AMOUNT = "0"
        const val DEFAULT_MAXIMUM_AMOUNT = "1000000000"
        const val DEFAULT_MINIMUN_AMOUNT_TEXT = "$0"
        const val DEFAULT_MAXIMUM_AMOUNT_TEXT = "$1,000,000,000"
        const val DEFAULT_AMOUNT_HINT_VALUE = 1000L
    }

    private fun checkExtra(requestCode: Int, data: Intent?) {
        // Only category and location search results are kept, and only while hosted by
        // FundraiserCreateFlowActivity. Null data is ignored, and a later result replaces an
        // earlier one.
        if (requestCode == RequestCodes.REQUEST_CODE_CATEGORY || requestCode == RequestCodes.REQUEST_CODE_LOCATION_COMPONENT_SEARCH) {
            (activity as? FundraiserCreateFlowActivity)?.let {
                if (data != null) {
                    this.dataExtra = data
                }
            }
        }
    }

    private fun actionForActivityResult(data: Intent) {
        // If both extras are present, the location branch wins and the category extra is ignored.
        if (data.hasExtra("ACTIVITY_RESULT_LOCATION_COMPONENT_SELECTION")) {
            (data.getSerializableExtra("ACTIVITY_RESULT_LOCATION_COMPONENT_SELECTION") as? GoogleMapsLocation)?.let {
                this.location = it

                // The hint is cleared so it does not stay behind the chosen text.
                vb.editTextLocation.hint = ""
                vb.editTextLocation.setText(it.locationFullDescription)

                flowViewModel.logLocationSet()
                viewModel.postLocation(it)
                // If the search screen returned a country code, it is posted directly. Otherwise
                // the place details are looked up by placeId.
                if (data.hasExtra("extra_country_code")) {
                    viewModel.postCountryISO(data.getStringExtra("extra_country_code"))
                } else {
                    viewModel.searchLocationDetails(placeId = it.placeId)
                }
                updateContinue()
            }
        } else if (data.hasExtra("extra_category_result")) {

            (data.getSerializableExtra("extra_category_result") as CategoryViewData?)?.let {
                // Only id, name and shortname are copied from the picker's view data into the
                // model kept in category.
                val result = CategoryModel()
                result.id = it.id
                result.name = it.name
                result.shortname = it.shortname

                this.category = result

                with(vb) {
                    editTextCategory.hint = ""
                    editTextCategory.setText(it.name)
                    // Runs again so that choosing the funeral category shows the service date
                    // section, and choosing any other category hides it.
                    setUpServiceDate(this)
                }

                // Logs whether the chosen id equals the flow's suggested category id.
                flowViewModel.logCategorySet(it.id == flowViewModel.suggestCategoryId)
                updateContinue()
            }
        }
    }

    private fun setupView() {
        // Clears the loading states shown before the view was ready and starts with the continue
        // button disabled.
        hideProgress()
        hideFullLoading()

        enableMoveForwardButton(false)

        setupLocationField()
        setupGoalAmountField()
        setupCategoryField()
        elevationAnimation()

        setUpServiceDate(vb)
    }

    private fun elevationAnimation() {
        // Does nothing when the animator could not be inflated. Otherwise it starts 380 ms later
        // through the card's message queue.
        elevation?.let {
            it.setTarget(vb.fundraiserCharityCard)

            vb.fundraiserCharityCard.postDelayed(
                {
                    it.start()
                },
                380
            )
        }
    }

    /**
     * Called each time the charityModel observer gets a non-null charity. It shows categoryLayout,
     * while setupCategoryField hides it for charities, so the final visibility depends on which of
     * the two runs last.
     */
    private fun setupCharityLayout() {
        vb {
            textViewKindTitle.hide()
            categoryLayout.show()
            fundraiserCharityCardTitle.show()
            fundraiserCharityCard.show()
            fundraiserAmountTitlePositionHelper.show()

            (flowViewModel.fundModel?.goal_amount ?: 0L).takeIf { it > 0L }?.let {
                this@FundraiserCreateDetailFragment.charityAmountMessage()
            }

            fundraiserCharityCard.setOnClickListener {
                changeCharity()
            }
        }
    }

    private fun setupLocationField() {
        vb {
            // Each tap logs the event, clears the location error and opens the search screen,
            // limited to the flow's country code. The pick comes back through onActivityResult.
            val onClickListener = View.OnClickListener {
                viewModel.logEvents(
                    LogEvent.SEARCH_ZIP_CODE_CLICK,
                    isCharity = flowViewModel.isCharity,
                    isSignOut = flowViewModel.signedOut
                )
                locationLayout.hideError()
                NavigationService.launchSearchLocationComponent(
                    fragment = this@FundraiserCreateDetailFragment,
                    logPageView = "pg_campaign_create_zip_select",
                    isCharity = flowViewModel.isCharity,
                    signOut = flowViewModel.signedOut,
                    countryCode = flowViewModel.countryIso
                )
            }

            locationLayout.hideError()
            editTextLocation.setupForLocationSearch(
                fragment = this@FundraiserCreateDetailFragment,
                onClickEvent = onClickListener
            )

            editTextLocation.hint = getString(R.string.location_component_search_hint)
            // The category hint is also set here, before setupCategoryField decides whether that
            // field is visible.
            editTextCategory.hint = getString(R.string.category_component_title)
        }
    }

    private fun setupCategoryField() {
        vb {

            // Non-charity flows load the stored category, which arrives through the
            // selectedCategory observer. Charity flows set the category in the view model and hide
            // every category view.
            if (!flowViewModel.isCharity) {
                flowViewModel.loadSelectedCategory()

                textViewKindTitle.show()
                categoryLayout.show()
                editTextCategory.show()
                fundraiserLocationTitlePositionHelper.show()
            } else {
                viewModel.setCharityCategory()

                textViewKindTitle.hide()
                categoryLayout.hide()
                editTextCategory.hide()
                fundraiserLocationTitlePositionHelper.hide()
            }

            categoryLayout.hideError()
        }
    }

    private fun initiateObservers() {
        observe(viewModel.currentLocation) {
            // Each location from the GPS path is stored and shown through setLocation.
            setLocation(it)
        }
        observe(viewModel.networkState) { networkState ->
            when (networkState?.status) {
                // Full-screen loading is skipped while the activity is in its offline finish
                // phase. Outside FundraiserCreateFlowActivity, nothing is shown.
                NetworkState.NetworkStateStatus.RUNNING -> {
                    (activity as? FundraiserCreateFlowActivity)?.let {
                        if (!it.isLoadingOfflineCampaignFinishPhase) {
                            showFullLoading()
                        }
                    }

                }

                NetworkState.NetworkStateStatus.SUCCESS,
                NetworkState.NetworkStateStatus.EMPTY,
                NetworkState.NetworkStateStatus.ERROR -> {
                    // Every finished load re-checks the continue button, clears the loaders and
                    // shows or clears the message.
                    updateContinue()
                    hideFullLoading()
                    hideProgress()
                    showMessage(networkState)
                    // Both outcomes of the payment-values load rebuild the fee text. With no
                    // currency yet, an empty string is passed, which always takes the percentage
                    // branch of setFeeAndPoliciesInfo.
                    if (networkState.detail == "FAIL_GET_PAYMENTS_VALUES" || networkState.detail == "SUCCESS_GET_PAYMENTS_VALUES"){
                        setFeeAndPoliciesInfo(viewModel.currentCurrency.value?:"")
                    }
                }
                else -> {
                    hideFullLoading()
                    hideProgress()
                }
            }
        }

        observe(viewModel.currentCurrency) {
            // Each currency change starts a payment-values load. Its finish returns through
            // networkState with one of the two PAYMENTS_VALUES details, which closes the loop back
            // to setFeeAndPoliciesInfo.
            viewModel.getPaymentValue()
        }

        observe(flowViewModel.charityModel) { charityModel ->

            charityModel?.let {
                val ein = getString(R.string.fundraiser_organization_descrition_ein_usd)

                vb.organizationTitleDetail.setText(charityModel.name)

                (context?.let {
                    // The tax-id label depends on the LocaleManager country. AU, CA and GB have
                    // their own strings, and any other country, or a missing context, gets the
                    // default ein string.
                    when (localeManager.getCountryCode(it)) {
                        "AU" -> getString(R.string.fundraiser_organization_descrition_ein_aud)
                        "CA" -> getString(R.string.fundraiser_organization_descrition_ein_cad)
                        "GB" -> getString(R.string.fundraiser_organization_descrition_ein_gbp)
                        else -> ein
                    }
                } ?: ein).run {
                    when {
                        // The description is hidden only when there is no address and the ein is
                        // blank. For example, a null address with a non-blank ein still shows the
                        // text, using the no-state format with an empty city.
                        charityModel.address == null && charityModel.ein.isBlank() -> vb.organizationDescriptionDetail.hide()
                        else -> {
                            vb.organizationDescriptionDetail.show()
                            vb.organizationDescriptionDetail.setText(
                                if (charityModel.address?.state.isNullOrEmpty()) {
                                    getString(
                                        R.string.fundraiser_organization_descrition_no_state_format,
                                        charityModel.address?.city.orEmpty(),
                                        this,
                                        charityModel.ein
                                    )
                                } else {
                                    getString(
                                        R.string.fundraiser_organization_descrition_format,
                                        charityModel.address?.city,
                                        charityModel.address?.state,
                                        this,
                                        charityModel.ein
                                    )
                                }
                            )
                        }
                    }
                }

                when {
                    // A blank logo URL shows the bundled charity icon. Otherwise Glide loads the
                    // URL and falls back to the same icon on error.
                    charityModel.logoUrl.isBlank() -> vb.organizationImageDetail.setImageResource(R.drawable.ic_charity)
                    else -> {
                        Glide.with(this@FundraiserCreateDetailFragment)
                            .load(charityModel.logoUrl)
                            .centerInside()
                            .error(R.drawable.ic_charity)
                            .into(vb.organizationImageDetail)
                    }
                }

                setupCharityLayout()
            }
        }

        observe(flowViewModel.selectedCategory) { category ->
            category?.let {
                // Mirrors the category branch of actionForActivityResult, including
                // setUpServiceDate, but logs nothing.
                this.category = it
                vb {
                    editTextCategory.hint = ""
                    editTextCategory.setText(it.name)
                    setUpServiceDate(this)
                }
            }
        }
    }

    private fun initiateListeners() {
        vb {
            // Both listeners clear their field's error before starting the action.
            currentLocationButton.setOnClickListener {
                locationLayout.hideError()
                this@FundraiserCreateDetailFragment.onCurrentLocationButtonClick()
            }

            editTextCategory.setOnClickListener {
                categoryLayout.hideError()
                this@FundraiserCreateDetailFragment.onCategoryComponentClick()
            }
        }
    }

    /**
     * Builds a two-line text. The color span and the click span both start at
     * dynamicMessage.length, which is the newline, and run to the end, so only the second line
     * looks and acts like a link. A view needs LinkMovementMethod for the click to fire.
     */
    internal fun setupCurrencyNotFoundClickableSpan(context: Context): SpannableString {
        val dynamicMessage: String = getString(R.string.fundraiser_do_not_see_your_currency)
        val currencyClickable: String = getString(R.string.fundraiser_currency_supported_countries)
        val spannableString =
            SpannableString("$dynamicMessage\n$currencyClickable")

        val clickable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                NavigationService.launchBrowserWithUrl(context, LINK_SUPPORTED_COUNTRIES)
            }
        }

        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.gfm_green_dark)),
            dynamicMessage.length,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            clickable,
            dynamicMessage.length,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableString
    }

    private fun setupGoalAmountField() {
        // With no context, neither the currency list nor the amount listener is set up.
        context?.let {
            val currencyData = CurrencyData.values()

            // The list holds every CurrencyData value. updateCampaign later reads the selected
            // item's enum name as the currency.
            val adapter = ArrayAdapter(it, android.R.layout.simple_spinner_dropdown_item, currencyData)

            vb {
                fundraiserCurrencyPicker.adapter = adapter

                // checkAmount runs before updateContinue, so the error state is updated before the
                // button state.
                fundraiserAmount.doAfterTextChanged {
                    checkAmount()
                    updateContinue()
                }
            }
        }
    }

    internal fun updateSpinnerStyle(tv: MaterialTextView, style: Int) {
        tv.setTextAppearance(style)
    }

    /**
     * The message is picked by the default Locale country, not by LocaleManager as the charity
     * observer does.
     */
    internal fun charityAmountMessage(isVisible: Boolean = true) {
        val message =
            getCharityMessage(Locale.getDefault().country.uppercase())
        vb.fundraiserAmountCharityMessage.text = message

        if (isVisible) {
            vb.fundraiserAmountCharityMessage.show()
        } else {
            vb.fundraiserAmountCharityMessage.hide()
        }
    }

    private fun setLocation(location: GoogleMapsLocation) {
        this.location = location
        // Every location also triggers a details lookup by placeId. When the full description is
        // blank, the zip code is shown instead.
        viewModel.searchLocationDetails(placeId = location.placeId)
        val fullDescription: String = location.locationFullDescription
        vb.editTextLocation.setText(
            if (fullDescription.isNotBlank()) {
                fullDescription
            } else {
                location.locationZipCode
            }
        )
    }

    private fun onCurrentLocationButtonClick() {
        viewModel.logEvents(
            LogEvent.BUTTON_CURRENT_LOCATION_CLICK,
            isCharity = flowViewModel.isCharity,
            isSignOut = flowViewModel.signedOut
        )

        activity?.let {
            // Nothing happens unless both the network and GPS checks pass.
            if (checkNetworkEnabled(it) && checkGpsEnabled(it)) {
                // If either location permission is missing, both are requested together. The
                // answer comes back in onRequestPermissionsResult, which then fetches the
                // location.
                if (ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                        ExtraKeys.REQUEST_CODE_READ_LOCATION
                    )
                } else {
                    viewModel.getCurrentLocation()
                }
            }
        }
    }

    private fun onCategoryComponentClick() {
        // Ignores repeated taps until onResume resets the flag, so only one picker opens at a
        // time.
        if (isClicked) {
            return
        }
        isClicked = true

        flowViewModel.logCategoryFieldClicked()
        // The current category id, or null, is passed so the picker can start from the current
        // choice.
        NavigationService.launchCategoriesActivityForResult(
            this@FundraiserCreateDetailFragment,
            category?.id
        )
    }

    private fun showMessage(networkState: NetworkState) {
        // Only the failed current-location detail shows text. Every other state calls
        // showMessage(null).
        if (networkState.detail == "FAIL_GET_CURRENT_LOCATION") {
            showMessage(getString(R.string.no_current_location))
        } else {
            showMessage(null)
        }
    }

    private fun setFeeAndPoliciesInfo(currency: String) {

        val paymentRegion = getClickableLink(getString(R.string.default_fees_display_url))

        val tosString = getClickableLink(getString(R.string.default_tos_display_url))

        val privacy = getClickableLink(getString(R.string.default_privacy_policy_url))

        // The key into paymentMap is the device locale's country in lowercase, for example "us".
        // It is not taken from the selected currency.
        val countryIso = Locale.getDefault().country.lowercase(Locale.ROOT)

        val tippingCurrency = CurrencyData.getTippingCountries()
        val templateUrl = getTermTemplateSpannableString(tosString, privacy)

        // The no-fee text needs all of these: a non-empty currency, an entry for the country, that
        // entry's currency among the tipping currencies, and the passed currency also among them.
        // Failing any one of them leads to the percentage text.
        if ( StringFormatting.isEmpty(currency).not() && viewModel.paymentMap.isNotEmpty()
                && viewModel.paymentMap.containsKey(countryIso) && tippingCurrency.contains(viewModel.paymentMap[countryIso]?.currency)
                && tippingCurrency.contains(currency)
        ) {

            val itemTextUrl = getString(R.string.does_not_have_platform_fee)

            // The link text is taken from the raw resource between the %1$s anchor and </a>.
            // Splitting the rendered HTML on that text gives the link start. For example, in a
            // rendered "No fee. Learn more" with link text "Learn more", the span covers 8 to 18.
            val itemTextSpanishLength = itemTextUrl.substringAfter("<a href=\"%1\$s\">")
                .substringBefore("</a>")
            val itemTexList = StringFormatting.formatHtml(itemTextUrl).split(itemTextSpanishLength)
            val itemPlatformFeePosition = itemTexList[0].length

            val itemPlatformFreeText: Spannable =
                SpannableString(StringFormatting.formatHtml(itemTextUrl))

            itemPlatformFreeText.setSpan(
                paymentRegion,
                itemPlatformFeePosition,
                itemPlatformFeePosition + itemTextSpanishLength.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Charity flows show only the fee sentence. Other flows append the terms and privacy
            // sentence after a space.
            if (flowViewModel.isCharity) {
                vb.textViewFundraiserDescription.text = itemPlatformFreeText
            } else {
                vb.textViewFundraiserDescription.text = TextUtils.concat(itemPlatformFreeText,
                    " ", templateUrl)
            }

            // Without LinkMovementMethod, the ClickableSpans would not react to taps.
            vb.textViewFundraiserDescription.movementMethod =
                LinkMovementMethod.getInstance()

        } else {

            // The fallback is used when the country has no entry or the entry has a null
            // percentage.
            var paymentProcessor =BASE_PERCENT_VALUE
            viewModel.paymentMap[countryIso]?.processorPercent?.let {
                paymentProcessor = it.toString()
            }

            val itemPercentTextUrl = getString(R.string.does_have_platform_fee)
            // This link is the one under the %2$s anchor.
            val itemTextPercentSpannableLenght = itemPercentTextUrl.substringAfter("<a href=\"%2\$s\">")
                .substringBefore("</a>")
            // This start is measured in the raw resource, tags included, up to the anchor, not in
            // the rendered text.
            val itemPlatformFeePosition = itemPercentTextUrl.split("<a href=\"%2\$s\">")[0].length

            // The rendered sentence is run through String.format, which puts the percentage into
            // its placeholder.
            val itemPlatformFreeText: Spannable = SpannableString(StringFormatting.formatHtml(itemPercentTextUrl).format(paymentProcessor))

            var iteration = itemPlatformFeePosition

            // Shift the link start by the length the formatted percentage adds, except for German
            if(Locale.getDefault().language != "DE".lowercase()){
                // The change in length from formatting is added to the start. For example, if a
                // four-character placeholder becomes "5", the difference is -3 and the span starts
                // 3 characters earlier.
                iteration += (itemPlatformFreeText.length - StringFormatting.formatHtml(itemPercentTextUrl).length)
            }

            itemPlatformFreeText.setSpan(
                paymentRegion,
                iteration,
                iteration + itemTextPercentSpannableLenght.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            if (flowViewModel.isCharity) {
                vb.textViewFundraiserDescription.text = itemPlatformFreeText
            } else {
                vb.textViewFundraiserDescription.text = TextUtils.concat(itemPlatformFreeText,
                    " ", templateUrl)
            }

            vb.textViewFundraiserDescription.movementMethod =
                LinkMovementMethod.getInstance()
        }
    }

    private fun getTermTemplateSpannableString(
        tosClickableSpan: ClickableSpan,
        privacyClickableSpan: ClickableSpan
    ): SpannableString {
        // Uses the same method as the fee text: %1$s marks the terms link and %2$s the privacy
        // link. Each link text's first occurrence in the rendered sentence sets where its span
        // starts.
        val itemTextSpanish = getString(R.string.link_platform_info)
        val tosSpannableLength = itemTextSpanish.substringAfter("<a href=\"%1\$s\">")
            .substringBefore("</a>")

        val privacySpannableLength = itemTextSpanish.substringAfter("<a href=\"%2\$s\">")
            .substringBefore("</a>")

        val itemTermsText = StringFormatting.formatHtml(itemTextSpanish)
        val itemTosPosition = itemTermsText.split(tosSpannableLength)[0].length
        val itemPrivacyPosition = itemTermsText.split(privacySpannableLength)[0].length

        val itemTerms = SpannableString(itemTermsText)

        itemTerms.setSpan(
            tosClickableSpan,
            itemTosPosition,
            itemTosPosition + tosSpannableLength.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        itemTerms.setSpan(
            privacyClickableSpan,
            itemPrivacyPosition,
            itemPrivacyPosition + privacySpannableLength.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return itemTerms
    }

    override fun updateCampaign() {
        val amount: Long = vb.fundraiserAmount.getRawValue()
        // Null when the spinner has no CurrencyData selection.
        val currency = (vb.fundraiserCurrencyPicker.selectedItem as? CurrencyData)?.name

        // A date picked earlier is dropped when the toggle is off, so it is not saved.
        if (vb.fundraiserStoryServiceDateToggle.isChecked.not()) {
            selectedGoalDeadline = null
        }

        if (this.category != null) {
            flowViewModel.loadSelectedCategory()
        }

        // Charity flows always send the fixed id 13. Other flows send 0 when no category is
        // chosen.
        val categoryId: Int = if (!flowViewModel.isCharity) {
            this.category?.id ?: 0
        } else {
            13
        }

        val goalDeadline= selectedGoalDeadline?.let {
            DateFormatter().formatDatePatternModel(it)
        }

        // Only the zip code of the location is passed on.
        val zip = this.location?.locationZipCode
        val isCampaignChanged = verifyIsChanged(amount, currency, categoryId, zip, goalDeadline)
        flowViewModel.updateDetail(amount, currency, categoryId, zip, isCampaignChanged, goalDeadline)
    }

    /**
     * Returns false when there is no current fund. Otherwise it returns true unless amount,
     * currency, category id, zip and deadline all match. The fund's null currency or zip is
     * compared as "", so a null argument against a null fund value still counts as changed.
     */
    private fun verifyIsChanged(
        amount: Long, currency: String?, categoryId: Int,
        zip: String?, selectedGoalDeadline: String?,
    ): Boolean {
        var isChanged = false

        viewModel.getCurrentFund()?.let {
            isChanged = true
            if (it.goal_amount == amount) {
                val currencyCurrentFund = it.currency ?: ""
                val zipCurrentFund = it.zip ?: ""

                if (currencyCurrentFund == currency && it.category_id == categoryId) {
                    if (zipCurrentFund == zip && it.goal_deadline == selectedGoalDeadline) {
                        isChanged = false
                    }
                }
            }
        }
        return isChanged
    }

    private fun getCharityMessage(country: String): String {
        // The device country is compared with each currency's country code. Unmatched countries
        // get the generic charity message.
        return when {
            country == CurrencyData.USD.countryCode -> getString(R.string.fundraiser_organization_amount_message_charity_us)
            country == CurrencyData.CAD.countryCode -> getString(R.string.fundraiser_organization_amount_message_charity_cad)
            country == CurrencyData.GBP.countryCode -> getString(R.string.fundraiser_organization_amount_message_charity_gbp)
            country == CurrencyData.AUD.countryCode -> getString(R.string.fundraiser_organization_amount_message_charity_aud)
            else -> getString(R.string.fundraiser_organization_amount_message_charity)
        }
    }

    /**
     * Each span opens its URL through the root view's context at tap time and draws underlined in
     * the green color.
     */
    private fun getClickableLink(url: String): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                NavigationService.launchBrowserWithUrl(vb.root.context, url)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(vb.root.context, R.color.gfm_green)
            }
        }
    }

    /**
     * Runs again whenever the category changes. Each run builds a new picker and replaces the
     * toggle and click listeners. Only the funeral category shows the section.
     */
    internal fun setUpServiceDate(binding: FragmentFundraiserCreateDetailBinding) {
        if (category?.id == CATEGORY_FUNERAL) {
            vb.fundraiserStoryServiceDateContainer.show()

            // A deadline already present switches the toggle on and shows the date field.
            if (selectedGoalDeadline != null) {
                binding.fundraiserStoryServiceDateToggle.isChecked = true
                binding.fundraiserStoryServiceDate.show()
            }

            val todayInUtcMilliseconds = MaterialDatePicker.todayInUtcMilliseconds()
            // The picker and the toggle default to the saved deadline, or to today in UTC when
            // there is none.
            val defaultSelectedDateInMillis = selectedGoalDeadline ?: todayInUtcMilliseconds

            binding.fundraiserStoryServiceDateToggle.setOnCheckedChangeListener { _, _ ->
                if (binding.fundraiserStoryServiceDateToggle.isChecked) {
                    binding.fundraiserStoryServiceDate.show()

                    // Turning the toggle on sets the deadline to the default captured at setup,
                    // not to a date picked later. Turning it off keeps the value until
                    // updateCampaign clears it.
                    selectedGoalDeadline = defaultSelectedDateInMillis
                } else {
                    binding.fundraiserStoryServiceDate.hide()
                }
            }

            // Dates are limited to one year before through one year after today. This is set both
            // as the calendar bounds and as two validators that must both pass.
            val starDate: Long = DateFormatter().getLastYearFrom(todayInUtcMilliseconds)
            val endDate: Long = DateFormatter().getNextYearFrom(todayInUtcMilliseconds)
            val dateValidator = ArrayList<CalendarConstraints.DateValidator>()
            dateValidator.add(DateValidatorPointForward.from(starDate))
            dateValidator.add(DateValidatorPointBackward.before(endDate))
            val materialDateBuilder = MaterialDatePicker.Builder.datePicker()
                .setSelection(defaultSelectedDateInMillis)
                .setCalendarConstraints(
                    CalendarConstraints.Builder()
                        .setValidator(CompositeDateValidator.allOf(dateValidator))
                        .setStart(starDate)
                        .setEnd(endDate)
                        .build()
                ).build()

            binding.fundraiserStoryServiceDate.setText(DateFormatter().formatDatePatternString(defaultSelectedDateInMillis))
            // A confirmed pick updates the deadline in milliseconds and the shown date, then logs
            // the selection.
            materialDateBuilder.addOnPositiveButtonClickListener { deadline ->
                selectedGoalDeadline = deadline
                binding.fundraiserStoryServiceDate.setText(
                    DateFormatter().formatDatePatternString( deadline )
                )
                viewModel.logMMEDataSelected(flowViewModel.isCharity, !flowViewModel.signedOut)
            }


            binding.fundraiserStoryServiceDate.setOnClickListener {
                // Nothing opens when the fragment has no activity.
                activity?.supportFragmentManager?.let {
                    materialDateBuilder.show(it, materialDateBuilder.tag)
                }
            }
        } else {
            // Hiding the section does not clear selectedGoalDeadline. Only updateCampaign clears
            // it, and only when the toggle is off.
            vb.fundraiserStoryServiceDateContainer.hide()
        }
    }
}
