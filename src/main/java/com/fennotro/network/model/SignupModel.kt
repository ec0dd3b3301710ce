package com.fennotro.network.model

import Ce.h_2
import com.google.gson.annotations.SerializedName

/**
 * emailOptIn defaults to true and captchaResponse to null when callers omit them.
 */
@h_2
data class SignupModel(

        @SerializedName("first_name")
        var firstName: String,

        @SerializedName("last_name")
        var lastName: String,

        @SerializedName("email")
        var email: String,

        @SerializedName("password")
        var password: String,

        @SerializedName("email_opt_in")
        var emailOptIn: Boolean? = true,

        @SerializedName("captcharesponse")
        var captchaResponse: String? = null

)
