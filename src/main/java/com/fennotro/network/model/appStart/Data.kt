/*
 * Gson-mapped fields of the app start data object; toAppData copies most of them into AppData and
 * formats feeProperties first.
 */
package com.fennotro.network.model.appStart

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("alternative_pricing_support")
    val alternativePricingSupport: AlternativePricingSupport,
    @SerializedName("country_fee_text")
    val countryFeeText: String,
    @SerializedName("device_uuid")
    val deviceUuid: String,
    @SerializedName("donor_share_preferences")
    val donorSharePreferences: List<DonorSharePreferenceResponse>,
    @SerializedName("email_optin_default")
    val emailOptinDefault: Boolean,
    @SerializedName("fee_properties")
    val feeProperties: FeeProperties,
    @SerializedName("fees_url")
    val feesUrl: String,
    @SerializedName("funnel_uuid")
    val funnelUuid: String,
    @SerializedName("pp_url")
    val ppUrl: String,
    @SerializedName("should_display_email_optin")
    val shouldDisplayEmailOptin: Boolean,
    @SerializedName("topic_service_api_v1_base")
    val topicServiceApiV1Base: String,
    @SerializedName("tos_url")
    val tosUrl: String,
    @SerializedName("use_gdpr_terms_and_conditions")
    val useGdprTermsAndConditions: Boolean,
    @SerializedName("what_is_my_ip")
    val whatIsMyIp: String
)
