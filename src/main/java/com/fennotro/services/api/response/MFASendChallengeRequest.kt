/*
 * Challenge-sending options: voice is not forced and SMS opt-in is on by default.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class MFASendChallengeRequest(
    val force_voice: Boolean = false,
    val sms_opt_in: Boolean = true
)
