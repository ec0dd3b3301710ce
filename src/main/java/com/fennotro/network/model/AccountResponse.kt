/*
 * Account details read with Gson under snake_case keys; every field is nullable, so callers must
 * handle any key the payload leaves out.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName


data class AccountResponse(
    @SerializedName("consent") val consent: Consent?,
    @SerializedName("email") val email: String?,
    @SerializedName("name") val name: Name?,
    @SerializedName("language") val language: String?,
    @SerializedName("person_id") val personId: Int?,
    @SerializedName("phone") val phone: Phone?,
    @SerializedName("phone_number_last4") val phoneNumberLast4: String?,
)
