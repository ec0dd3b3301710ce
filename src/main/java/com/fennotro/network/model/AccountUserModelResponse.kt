/*
 * Mutable user record whose missing keys take defaults of 0, null and false.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class AccountUserModelResponse(
    @SerializedName("person_id") var personId: Long = 0,
    @SerializedName("first_name") var firstName: String? = null,
    @SerializedName("last_name") var lastName: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("phone_number_last4") var phoneNumberLast4: String? = null,
    @SerializedName("phone_number_verified") var phoneNumberVerified: Boolean = false,
)
