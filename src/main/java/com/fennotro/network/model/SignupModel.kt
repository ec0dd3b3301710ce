package com.fennotro.network.model

import Ce.h_2
import Tb.b_2

/**
 * emailOptIn defaults to true and captchaResponse to null when callers omit them.
 */
@h_2
data class SignupModel(

        @b_2("first_name")
        var firstName: String,

        @b_2("last_name")
        var lastName: String,

        @b_2("email")
        var email: String,

        @b_2("password")
        var password: String,

        @b_2("email_opt_in")
        var emailOptIn: Boolean? = true,

        @b_2("captcharesponse")
        var captchaResponse: String? = null

)
