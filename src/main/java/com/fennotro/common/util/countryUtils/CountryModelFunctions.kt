/*
 * Builds one CountryModel for each consecutive triple of the country_array string resource,
 * keeping the resource order.
 */
package com.fennotro.common.util.countryUtils

import android.content.Context
import com.fennotro.common.R

class CountryModelFunctions {
    fun createHardCodeArray(context: Context): List<CountryModel> {
        val fullCountryList: MutableList<CountryModel> = mutableListOf()
        val array: Array<String> = context.resources.getStringArray(R.array.country_array)

        // The array holds consecutive triples: code, name, number
        for (i in array.indices step 3) {
            // If the array length is not a multiple of three, the last, incomplete triple reads
            // past the end and throws.
            fullCountryList.add(CountryModel(array[i], array[i + 1], array[i + 2]))
        }

        return fullCountryList
    }
}
