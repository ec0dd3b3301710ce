/*
 * Gson request body for launching a fundraiser; unless overridden it sends platform "Android", a
 * mismatch acknowledgement of true and pricing_model 0.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so the class can be built with no arguments.
 */
data class LaunchFundraiserRequest(
    @SerializedName("gtm_client_id")
    val gtmClientId: String? = null,
    @SerializedName("payment_info")
    val paymentInfoModel: PaymentInfoModel? = null,
    @SerializedName("platform")
    val platform: String = "Android",
    @SerializedName("acknowledge_country_currency_mismatch")
    val acknowledgeCountryMismatch: Boolean = true,
    @SerializedName("pricing_model")
    val pricingModel: Int = 0
)
