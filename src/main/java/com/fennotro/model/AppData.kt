/*
 * Bundles per-device and pricing settings into one immutable value: identifiers, fee and VAT
 * figures, currencies, privacy, terms and fee-service strings, and display flags.
 */
package com.fennotro.model

/**
 * All eighteen properties are required and non-null, and as a data class it compares by value.
 */
data class AppData(
	val deviceUUID: String,
	val funnelUUID: String,
	val processorPercentWithVat: String,
	val vat: Int,
	val processorPercent: String,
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
	val isFirstTimeAppRun: Boolean,
)
