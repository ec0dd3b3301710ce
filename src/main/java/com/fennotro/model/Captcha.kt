/*
 * Holds captcha settings: an on/off flag, an attempt limit and two Android key strings.
 */
package com.fennotro.model

data class Captcha(
    var captchaEnabled: Boolean,
    var captchaMaxAttempt: Int,
    var androidCaptchaKey: String,
    var androidEnterpriseCaptchaKey: String
)
