/*
 * Holds sign-up form values, which Gson maps to snake_case JSON keys such as first_name and
 * captcharesponse.
 */
package com.fennotro.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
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
