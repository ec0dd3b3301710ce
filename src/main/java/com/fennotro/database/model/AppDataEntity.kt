/*
 * Holds one flat record of app settings: device and funnel identifiers, fee percentages kept as
 * strings next to an integer VAT, location, currency, policy and service links, and display or
 * opt-in flags.
 */
package com.fennotro.database.model

import com.fennotro.model.DonorSharePreference

/**
 * Only _id has a default (0), so every other field must be passed when building an instance.
 */
data class AppDataEntity(
    val _id: Int = 0,
    val deviceUUID: String,
    val funnelUUID: String,
    val processorPercentWithVat: String,
    val vat: Int,
    val processorPercent: String,
    val latitude: Double,
    val longitude: Double,
    val currency: String,
    val shouldShowSuggestedUpgrade: Boolean,
    val donorSharePreferences: List<DonorSharePreference>,
    val alternativePricingCurrencies: List<String>,
    val countryFeeText: String,
    val privacyPolicyUrl: String,
    val termsOfService: String,
    val feesServiceUrl: String,
    val webView: Boolean,
    val forceCampaignPageToBrowser: Boolean,
    val showEmailOptin: Boolean,
    val emailOptinDefault: Boolean,
    val isFirstTimeAppRun: Boolean
)
