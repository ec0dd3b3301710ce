package com.fennotro.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * isCo and isPerson are read from user_id and person_id on each access, so they follow the ids
 * that parsing writes after construction.
 */
@Keep
data class AuthenticatedUserModelResponse(
    @SerializedName("token") var token: String? = null,
    @SerializedName("logged_in") var isLogged_in: Boolean = false,
    @SerializedName("person_id") var person_id: Long = 0,
    @SerializedName("user_id") var user_id: Long = 0,
    @SerializedName("phone_country_iso") var phoneCountryIso: String? = null,
    @SerializedName("phone_country_code") var phoneCountryCode: String? = null,
    @SerializedName("phone_country_name") var phoneCountryName: String? = null,
    @SerializedName("phone_number") var phoneNumber: String? = null,
    @SerializedName("mfa_verified") var isMfaVerified: Boolean = false,
) {
    val isCo: Boolean get() = user_id > 0
    val isPerson: Boolean get() = person_id > 0
}
