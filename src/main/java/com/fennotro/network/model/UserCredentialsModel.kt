/*
 * Carries an email, a password and a captcha response for Gson; each field is nullable and
 * defaults to null.
 */
package com.fennotro.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserCredentialsModel(

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("password")
    var password: String? = null,

    @SerializedName("captcharesponse")
    var captchaResponse: String? = null

)
