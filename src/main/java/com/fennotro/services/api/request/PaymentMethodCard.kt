/*
 * Maps one payment card from snake_case JSON keys; every field is nullable, so an absent key
 * leaves null.
 */
package com.FennoTro.services.api.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PaymentMethodCard(
        @JsonProperty("id") val id: Int?,
        @JsonProperty("name") val name: String?,
        @JsonProperty("exp_month") val expMonth: Int?,
        @JsonProperty("exp_year") val expYear: Int?,
        @JsonProperty("last4") val last4: String?,
        @JsonProperty("type") val type: String?,
        @JsonProperty("default") val default: String?,
        @JsonProperty("created_at") val createdAt: String?
)
