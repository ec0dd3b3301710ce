/*
 * Pairs the challenge string to verify with a remember_device value typed as Int.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class MFAVerifyRequest(
    val remember_device: Int,
    val challenge: String
)
