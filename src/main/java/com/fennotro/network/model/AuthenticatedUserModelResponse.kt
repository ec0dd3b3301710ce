package com.fennotro.network.model

import Ce.h_2
import Tb.b_2

/**
 * isCo and isPerson are computed once at construction. Later writes to user_id or person_id do not
 * update them.
 */
@h_2
data class AuthenticatedUserModelResponse(
    @b_2("token") var token: String? = null,
    @b_2("logged_in") var isLogged_in: Boolean = false,
    @b_2("person_id") var person_id: Long = 0,
    @b_2("user_id") var user_id: Long = 0,
    @b_2("phone_country_iso") var phoneCountryIso: String? = null,
    @b_2("phone_country_code") var phoneCountryCode: String? = null,
    @b_2("phone_country_name") var phoneCountryName: String? = null,
    @b_2("phone_number") var phoneNumber: String? = null,
    @b_2("mfa_verified") var isMfaVerified: Boolean = false,
    val isCo: Boolean = user_id > 0,
    val isPerson: Boolean = person_id > 0
)
