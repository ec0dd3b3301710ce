/*
 * Fields for creating an MFA factor; sms_opt_in defaults to true and sent_from to the private
 * SIGN_UP value, so callers need only pass type and factor.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class MFACreateFactorRequest(
    val type: String,
    val factor: MFACreateFactorFactorRequest,
    val sms_opt_in: Boolean = true,
    val sent_from: String = SIGN_UP
) {
    companion object {
        private const val SIGN_UP = "sign_up"
    }
}
