/*
 * Pairs the optional email and phone consent objects read from the "email" and "phone" keys.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName


data class Consent(
    @SerializedName("email")
    val consentEmail: ConsentEmail?,
    @SerializedName("phone")
    val consentPhone: ConsentPhone?
)
