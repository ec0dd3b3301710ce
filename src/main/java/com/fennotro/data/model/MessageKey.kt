/*
 * Maps alert message key strings to enum constants, and fromKey turns a raw key string back into
 * its constant.
 */
package com.fennotro.data.model

enum class MessageKey(val key: String) {
    BeneficiaryExpired("alert.beneficiary.pending"),
    BeneficiaryInvite("alert.beneficiary.intended"),
    WePayNotConfirmed("alert.wepay.not_confirmed"),
    WePayDisablementTime("alert.wepay.disablement_time"),
    WePayDonationsPaused("alert.wepay.donations_paused"),
    WePayResent("alert.wepay.resend_confirmation"),
    StripeReconnect("alert.stripe.reconnect"),
    StripeActivate("alert.stripe.activate"),
    StripeContact("alert.stripe.contact"),
    FacebookConnect("alert.facebook.connect"),
    CampaignInactive("alert.fundstatus.sleepmode"),
    CampaignSuspended("alert.fundstatus.suspended"),
    CampaignUnderReview("alert.fundstatus.suspendreview"),
    KYCRequiredOrInactivate("alert.payments.generic_kyc.required.or_inactivate"),
    KYCRequiredOrRefund("alert.payments.generic_kyc.required.or_refund");

    companion object {
        /**
         * Scans every constant in declaration order and returns the first whose key equals the
         * input, or null when none match; a null input yields null because every key is non-null.
         */
        fun fromKey(value: String?) = MessageKey.values().find { it.key == value }
    }
}
