/*
 * Builds province models by pairing two string-array resources position by position, each name
 * with its initials.
 */
package com.fennotro.common.util.provinceUtils

import android.content.Context
import com.fennotro.common.R

class ProvinceModelFunctions {

    fun createHardCodeArray(context: Context): List<ProvinceModel> {
        val provinceList = mutableListOf<ProvinceModel>()
        val provinceArray = context.resources.getStringArray(R.array.canada_province_array)
        val provinceInitialsArray =
            context.resources.getStringArray(R.array.canada_province_initials_array)
        for ((index, province) in provinceArray.withIndex()) {
            // The initials array must be at least as long as the names array; a shorter one throws
            // ArrayIndexOutOfBoundsException, and extra initials are ignored.
            val initial = provinceInitialsArray[index]
            val provinceModel = ProvinceModel(province, initial)
            provinceList.add(provinceModel)
        }
        return provinceList
    }
}
