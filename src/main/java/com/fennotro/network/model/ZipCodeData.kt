/*
 * Gson model of one postcode location; only country_code and locationtext are renamed, and the
 * other keys match their property names.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class ZipCodeData(
    val city: String,
    @SerializedName("country_code")
    val countryCode: String,
    @SerializedName("locationtext")
    val locationText: String,
    val postcode: String,
    val region: String
)
