/*
 * Wraps a payment-methods reply: numeric status, success flag and a list of PaymentMethodCard
 * entries, ignoring unknown keys.
 */
package com.FennoTro.services.api.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PaymentMethodsResponse(
    @JsonProperty("status") val status: Int?,
    @JsonProperty("success") val success: Boolean?,
    @JsonProperty("cards") val cards: ArrayList<PaymentMethodCard>?
)
