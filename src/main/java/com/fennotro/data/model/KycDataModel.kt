/*
 * Groups address, birth date and phone fields; each is nullable and defaults to empty.
 */
package com.fennotro.data.model

data class KycDataModel(
    val mailingAddress: String? = "",
    val postCode: String? = "",
    val city: String? = "",
    val province: String? = "",
    val dob: String? = "",
    val country: String? = "",
    val phoneNumber: String? = ""
)
