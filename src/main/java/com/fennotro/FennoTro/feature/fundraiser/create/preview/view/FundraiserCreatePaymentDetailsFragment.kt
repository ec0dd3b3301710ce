/*
 * Collects a fundraiser's payout contact details within a multi-step create flow: phone number
 * with dial code, mailing address, zip, city, county or region, and either a country or a birth
 * date depending on currency. Every text field's watcher calls updateContinue, which enables the
 * move-forward button only when every field required for the current currency is non-empty. The
 * dial-code country comes back from a selector screen through onActivityResult, while the country
 * name is picked from an autocomplete list. updateCampaign then reads the fields together with the
 * selectedCountry and birthDate state and passes them to the shared flow view model.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.preview.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.ArrayAdapter
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.controls.KeyboardController
import com.FennoTro.FennoTro.controls.SimpleTextWatcher
import com.FennoTro.FennoTro.databinding.FragmentFundraiserCreatePaymentDetailsBinding
import com.FennoTro.FennoTro.feature.fundraiser.create.view.FundraiserCreateBaseFlowFragment
import com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel.FundraiserCreateFlowViewModel
import com.FennoTro.FennoTro.services.CountryCodeMapping
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.FennoTro.services.NavigationService.RequestCodes
import com.fennotro.model.Country
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import org.koin.android.viewmodel.ext.android.sharedViewModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class FundraiserCreatePaymentDetailsFragment : FundraiserCreateBaseFlowFragment<FragmentFundraiserCreatePaymentDetailsBinding>() {

    /**
     * Shared with the other fragments of the create flow, so the currency check and fundModel
     * reflect choices made on earlier steps.
     */
    private val flowViewModel: FundraiserCreateFlowViewModel by sharedViewModel()
    private var countriesAdapter: ArrayAdapter<String>? = null
    /**
     * Display name of the chosen country, set from the list click or the preset in setupCountry;
     * null blocks continue outside CAD and turns into an empty ISO code in updateCampaign.
     */
    private var selectedCountry: String? = null
    /**
     * Replaced by updateCountry each time the dial-code country changes.
     */
    private var selectedCountryCode: Country? = null
    /**
     * Stays null until the date picker is first opened; it is passed to the view model as is.
     */
    private var birthDate: Calendar? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        flowViewModel.logPaymentDetailOpen()
        setupView()
    }

    private fun setupView() {
        // Starts disabled; only updateContinue, triggered by field edits or a list pick, turns it
        // back on.
        enableMoveForwardButton(false)
        vb {
            paymentDetailsPhoneCountryCode.setup(getString(R.string.payment_details_page_country_code_hint), "", "")
            val defaultCountry = Country(getString(R.string.country_united_states_code), getString(R.string.country_united_states_number), getString(R.string.country_united_states_name))
            val canadaCountry = Country(getString(R.string.country_canada_code), getString(R.string.country_canada_number), getString(R.string.country_canada_name))
            // CAD campaigns default the dial code to Canada, all others to the United States.
            updateCountry(if (flowViewModel.isCadCurrency()) canadaCountry else defaultCountry)
            paymentDetailsPhoneNumber.setup(getString(R.string.payment_details_page_phone_number_hint), "", "")

            // The overlay intercepts taps on the dial-code field; the picked country is handled in
            // onActivityResult under REQUEST_CODE_COUNTRY_SELECTOR.
            paymentDetailsPhoneCountryCodeOverlay.setOnClickListener {
                NavigationService.openCountrySelector(this@FundraiserCreatePaymentDetailsFragment, null)
                flowViewModel.logSelectCountryPageView()
            }

            paymentDetailsPhoneNumber.addTextChangedListener (object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    updateContinue()
                }
            })

            paymentDetailsMailingAddress.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    updateContinue()
                }
            })

            paymentDetailsZipCode.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    updateContinue()
                }
            })

            paymentDetailsCity.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    updateContinue()
                }
            })

            if (flowViewModel.isCadCurrency()) {
                paymentDetailsCountyRegion.updateHint(
                    getString(
                        R.string.payment_details_page_county_region_province_hint
                    )
                )
            }

            paymentDetailsCountyRegion.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    updateContinue()
                }
            })

            paymentDetailsBirthDateText.addTextChangedListener(object :SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    updateContinue()
                }
            })
            // Not focusable, so a tap opens the picker instead of the keyboard and the text can
            // only come from the picker.
            paymentDetailsBirthDateText.setFocusable(false)
            paymentDetailsBirthDateText.setOnClickListener {
                showDatePicker()
            }

            // A null fundModel leaves zip empty and passes null to setupCountry, so no country is
            // preset.
            val fundModel = flowViewModel.fundModel
            fundModel?.apply {
                paymentDetailsZipCode.setText(zip)
            }
            setupCountry(fundModel?.country)

            // Matches updateContinue: CAD requires a birth date and no country, every other
            // currency the reverse.
            if (flowViewModel.isCadCurrency()) {
                paymentDetailsBirthDateContainer.show()
                paymentDetailsCountryLayout.hide()
            } else {
                paymentDetailsBirthDateContainer.hide()
                paymentDetailsCountryLayout.show()
            }
        }
    }

    private fun showDatePicker() {
        // Created lazily at the current time, so the first picker opens on today and later ones on
        // the last chosen date.
        if (birthDate == null) {
            birthDate = Calendar.getInstance()
        }

        val datePicker = DatePickerDialog.newInstance(
            { _, year, monthOfYear, dayOfMonth ->
                birthDate?.apply {
                    set(year, monthOfYear, dayOfMonth)
                }

                // Setting the text fires the birth-date watcher, which re-runs updateContinue.
                vb.paymentDetailsBirthDateText.setText(formatDate())
            },
            birthDate
        )

        datePicker.showYearPickerFirst(true)
        // Without a fragment manager the picker is silently not shown.
        fragmentManager?.let { datePicker.show(it, "birthDatePicker") }
    }

    private fun formatDate(): String {
        // Calendar months are zero-based but the pattern prints them one-based with padding,
        // giving a four-digit year, two-digit month and two-digit day joined by slashes; a null
        // birthDate formats the current date.
        val sdf = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
        return sdf.format(birthDate?.time ?: Date())
    }

    private fun setupCountry(countryCode: String?) {
        val countryCodeMapping = CountryCodeMapping()
        val countriesList = countryCodeMapping.getListOfCountriesToDisplay()
        // Copied into a mutable ArrayList for the adapter.
        val dateList =  ArrayList<String>(countriesList.toList())

        // The adapter is only built while a context is attached; otherwise the dropdown has no
        // items.
        context?.apply {
            countriesAdapter = ArrayAdapter(
                this,
                android.R.layout.simple_list_item_1,
                dateList
            )
            vb.paymentDetailsCountry.setAdapter(countriesAdapter)
        }

        // Picking an item clears any error and the hint, stores the display name and re-checks the
        // button.
        vb.paymentDetailsCountry.setOnItemClickListener { _, _, position, _ ->
            vb.paymentDetailsCountryLayout.error = null
            selectedCountry = countriesAdapter?.getItem(position)
            vb.paymentDetailsCountry.setHint("")
            updateContinue()
        }

        // The ISO code is turned into a display name and applied only if it is in the list, so a
        // null or unknown code leaves the field empty and selectedCountry untouched.
        val defaultCountry = countryCodeMapping.getCountryNameFromISO(countryCode)
        if (dateList.contains(defaultCountry)) {
            vb.paymentDetailsCountryLayout.error = null
            selectedCountry = defaultCountry
            vb.paymentDetailsCountry.setHint("")
            vb.paymentDetailsCountry.setText(defaultCountry)
        }
    }

    fun updateContinue() {
        vb {
            val phoneNumberOk = this.paymentDetailsPhoneNumber.getText().isNotEmpty()
            val mailingAddressOk = this.paymentDetailsMailingAddress.getText().isNotEmpty()
            val zipCodeOk = this.paymentDetailsZipCode.getText().isNotEmpty()
            val cityOk = this.paymentDetailsCity.getText().isNotEmpty()
            val countryRegionOk = this.paymentDetailsCountyRegion.getText().isNotEmpty()
            var birthDateOk = !this.paymentDetailsBirthDateText.text.isNullOrEmpty()
            var countryOk = !selectedCountry.isNullOrEmpty()

            // One of the two conditional checks is forced true: for CAD a missing country is
            // ignored, otherwise an empty birth date is ignored.
            if (flowViewModel.isCadCurrency()) {
                countryOk = true
            } else {
                birthDateOk = true
            }

            enableMoveForwardButton(phoneNumberOk && mailingAddressOk && zipCodeOk && cityOk && countryRegionOk && birthDateOk && countryOk)
        }
    }

    private fun updateCountry(country: Country) {
        selectedCountryCode = country
        vb {
            paymentDetailsPhoneCountryCode.updateCountry(country)
            // Fills the phone input with the dial code rendered through the mask string, so a new
            // country replaces the earlier dial-code text.
            paymentDetailsPhoneNumberInclude.inputEditTextComponent.setText(
                getString(
                    R.string.profile_account_mfa_phone_verification_country_code_mask,
                    country.phoneCode
                )
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results for other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == RequestCodes.REQUEST_CODE_COUNTRY_SELECTOR) {
            // We have selected a country
            val selectedItem = data?.getSerializableExtra("selected_country")
            // A missing extra or one that is not a Country leaves the current dial code unchanged.
            if (selectedItem is Country) {
                updateCountry(selectedItem) // Update layout
                // Show phone country code, and
                // request focus on phone number field
                vb.paymentDetailsPhoneNumberInclude.inputEditTextComponent.requestFocus()
                // Focus and keyboard go to the phone field so the number can be typed right after
                // choosing the country.
                activity?.apply { KeyboardController.showKeyboard(this) }
            }
        }
    }

    /**
     * countryCode is the dial-code field text, while countryCode2 is the ISO code mapped back from
     * selectedCountry, or an empty string when no country was chosen.
     */
    override fun updateCampaign() {
        vb {
            val countryCode = this.paymentDetailsPhoneCountryCode.getText()
            val phoneNumber = this.paymentDetailsPhoneNumber.getText()
            val mailingAddress = this.paymentDetailsMailingAddress.getText()
            val zipCode = this.paymentDetailsZipCode.getText()
            val city = this.paymentDetailsCity.getText()
            val countyRegion = this.paymentDetailsCountyRegion.getText()
            val countryCode2 = selectedCountry?.run {
                val countryCodeMapping = CountryCodeMapping()
                countryCodeMapping.getISOCodeOfCountry(this)
            } ?: ""

            flowViewModel.updatePaymentDataAndPublish(countryCode, phoneNumber, mailingAddress, zipCode, city, countyRegion, birthDate, countryCode2)
        }
    }
}
