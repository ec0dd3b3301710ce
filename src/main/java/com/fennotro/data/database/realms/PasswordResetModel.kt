/*
 * Holds an email and a captcha response as a Serializable class that does not extend RealmObject.
 */
package com.FennoTro.data.database.realms

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import io.realm.annotations.PrimaryKey
import java.io.Serializable

/**
 * Unknown JSON keys are ignored; captcharesponse defaults to empty but may be set to null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
open class PasswordResetModel(
        @PrimaryKey var email: String = "",
        var captcharesponse: String? = ""): Serializable
