package com.fennotro.network.model.appStart

import Ce.h_2
import Tb.b_2

/**
 * topicServiceApiV1Base, useGdprTermsAndConditions and whatIsMyIp are not carried into AppData.
 * feeProperties.currency must be a code Currency.getInstance accepts, or toAppData throws.
 */
@h_2
data class Data(
    @b_2("alternative_pricing_support")
    val alternativePricingSupport: AlternativePricingSupport,
    @b_2("country_fee_text")
    val countryFeeText: String,
    @b_2("device_uuid")
    val deviceUuid: String,
    @b_2("donor_share_preferences")
    val donorSharePreferences: List<DonorSharePreferenceResponse>,
    @b_2("email_optin_default")
    val emailOptinDefault: Boolean,
    @b_2("fee_properties")
    val feeProperties: FeeProperties,
    @b_2("fees_url")
    val feesUrl: String,
    @b_2("funnel_uuid")
    val funnelUuid: String,
    @b_2("pp_url")
    val ppUrl: String,
    @b_2("should_display_email_optin")
    val shouldDisplayEmailOptin: Boolean,
    @b_2("topic_service_api_v1_base")
    val topicServiceApiV1Base: String,
    @b_2("tos_url")
    val tosUrl: String,
    @b_2("use_gdpr_terms_and_conditions")
    val useGdprTermsAndConditions: Boolean,
    @b_2("what_is_my_ip")
    val whatIsMyIp: String
)
