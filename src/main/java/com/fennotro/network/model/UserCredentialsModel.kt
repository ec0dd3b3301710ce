package com.fennotro.network.model

import Ce.h_2
import Tb.b_2

/**
 * Every field is a nullable var defaulting to null, so an empty instance can be created and filled
 * in step by step.
 */
@h_2
data class UserCredentialsModel(

    @b_2("email")
    var email: String? = null,

    @b_2("password")
    var password: String? = null,

    @b_2("captcharesponse")
    var captchaResponse: String? = null

)
