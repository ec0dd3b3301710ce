package app.entity

/**
 * Processor percentages are Strings while vat is an Int; both preference lists hold Any, so
 * readers must cast.
 */
data class AppDataEntity(
    val _id: Int,
    val deviceUUID: String,
    val funnelUUID: String,
    val processorPercentWithVat: String,
    val vat: Int,
    val processorPercent: String,
    val latitude: Double,
    val longitude: Double,
    val currency: String,
    val shouldShowSuggestedUpgrade: Boolean,
    val donorSharePreferences: List<Any>,
    val alternativePricingCurrencies: List<Any>,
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
