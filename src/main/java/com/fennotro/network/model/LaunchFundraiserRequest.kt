package com.fennotro.network.model

import Tb.b_2

/**
 * Unless overridden, platform is "Android", the country mismatch is acknowledged as true, and
 * pricing model is 0.
 */
data class LaunchFundraiserRequest(
    @b_2("gtm_client_id")
    val gtmClientId: String? = null,
    @b_2("payment_info")
    val paymentInfoModel: PaymentInfoModel? = null,
    @b_2("platform")
    val platform: String = "Android",
    @b_2("acknowledge_country_currency_mismatch")
    val acknowledgeCountryMismatch: Boolean = true,
    @b_2("pricing_model")
    val pricingModel: Int = 0
)
