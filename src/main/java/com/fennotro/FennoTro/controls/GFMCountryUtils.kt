package com.FennoTro.FennoTro.controls

import android.content.Context
import com.FennoTro.FennoTro.R
import com.FennoTro.data.model.Country
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.Locale

/** Country lists of the pickers: every region with a calling code, and the countries of `country_array` where a fundraiser can be started. */
object GFMCountryUtils {

    fun getAllCountries(context: Context): List<Country> {
        val phoneUtil = PhoneNumberUtil.createInstance(context)
        return phoneUtil.supportedRegions
            .map { Country(it, phoneUtil.getCountryCodeForRegion(it).toString(), Locale("", it).displayCountry) }
            .sortedBy { it.name }
    }

    fun getSupportedCountries(context: Context): List<Country> =
        context.resources.getStringArray(R.array.country_array).toList().chunked(3)
            .map { (iso, name, phoneCode) -> Country(iso, phoneCode, name) }

    fun checkCountryIsSupported(context: Context, countryCode: String?): Boolean =
        getSupportedCountries(context).any { it.iso.equals(countryCode, ignoreCase = true) }

    fun checkCountryIsSupported(context: Context, countryCode: String?, onSupported: (Country) -> Unit) {
        getSupportedCountries(context).firstOrNull { it.iso.equals(countryCode, ignoreCase = true) }?.let(onSupported)
    }

    /** Only the one flag is drawn; every country shows it. */
    fun getFlagDrawableResId(country: Country): Int = R.drawable.flag_united_states_of_america
}
