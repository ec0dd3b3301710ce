/*
 * Carries payment fee and KYC settings from JSON: processor percent and extra fee, currency, VAT
 * and integer needs-KYC values for address and ID fields.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * All fields are nullable, so absent keys stay null; the JSON key VAT lands in vat and
 * needsHouseNumberOrNameKYC lands in organizer_name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PaymentValueResponse(
    @JsonProperty("processorPercent") val processorPercent : Double?,
    @JsonProperty("processorAdditionalFee") val processorAdditionalFee : Double?,
    @JsonProperty("currency") val currency : String?,
    @JsonProperty("needsStreetKYC") val needsStreetKYC : Int?,
    @JsonProperty("needsHouseNumberOrNameKYC") val organizer_name : Int?,
    @JsonProperty("needsCityKYC") val needsCityKYC : Int?,
    @JsonProperty("needsPostalCodeKYC") val needsPostalCodeKYC : Int?,
    @JsonProperty("needsStateOrProvinceKYC") val needsStateOrProvinceKYC : Int?,
    @JsonProperty("needsIdNumberKYC") val needsIdNumberKYC : Int?,
    @JsonProperty("idNumberKYCExample") val idNumberKYCExample : String?,
    @JsonProperty("VAT") val vat : Int?,
    @JsonProperty("processorPercentWithVAT") val processorPercentWithVAT : Double?
    )
