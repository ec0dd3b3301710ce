/*
 * Carries a required country code and phone number, whose snake_case property names become the
 * JSON keys when Jackson writes it.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class MFACreateFactorFactorRequest (
        val country_code: String,
        val phone_number: String
)
