package com.fennotro.network.model

import Tb.b_2

/**
 * city, postcode and region carry no annotation; every field is non-null.
 */
data class ZipCodeData(
    val city: String,
    @b_2("country_code")
    val countryCode: String,
    @b_2("locationtext")
    val locationText: String,
    val postcode: String,
    val region: String
)
