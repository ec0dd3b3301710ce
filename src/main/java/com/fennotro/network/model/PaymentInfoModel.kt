/*
 * Carries a payee's legal name, postal address, birth date, tax id, country and phone number as
 * Gson-mapped fields, all nullable with null defaults.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class PaymentInfoModel(
    @SerializedName("legalFirstName")
    val legalFirstName: String? = null,
    @SerializedName("legalLastName")
    val legalLastName: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("street_address")
    val streetAddress: String? = null,
    @SerializedName("zip")
    val zip: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("date_of_birth")
    val dateOfBirth: DateOfBirthModel? = null,
    @SerializedName("tax_id")
    val taxId: String? = null,
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("phone_number")
    val phoneNumber: String? = null
)
