package com.fennotro.network.model

import Tb.b_2

/**
 * Every field is nullable and defaults to null, so an instance may carry any subset of these
 * fields, or none at all.
 */
data class PaymentInfoModel(
    @b_2("legalFirstName")
    val legalFirstName: String? = null,
    @b_2("legalLastName")
    val legalLastName: String? = null,
    @b_2("state")
    val state: String? = null,
    @b_2("street_address")
    val streetAddress: String? = null,
    @b_2("zip")
    val zip: String? = null,
    @b_2("city")
    val city: String? = null,
    @b_2("date_of_birth")
    val dateOfBirth: DateOfBirthModel? = null,
    @b_2("tax_id")
    val taxId: String? = null,
    @b_2("country")
    val country: String? = null,
    @b_2("phone_number")
    val phoneNumber: String? = null
)
