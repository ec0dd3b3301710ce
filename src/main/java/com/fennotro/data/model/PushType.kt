/*
 * Maps each push or message kind to the string that identifies it, and finds a kind from that
 * string. Each constant stores its string in type. fromType walks all constants in declaration
 * order and returns the first whose type equals the input exactly, or null if none does. The match
 * is whole-string and case-sensitive, so an input such as batching:donation returns null rather
 * than BATCHED_PUSH_PREFIX or DONATE_PUSH_TYPE.
 */
package com.fennotro.data.model

/**
 * fromType compares against type, not the constant name, so the two can differ, as with
 * THANK_YOU_PUSH_TYPE holding thank_you_to_donor.
 */
enum class PushType(val type: String) {
    /**
     * This is the only string ending in a colon, yet fromType returns this constant only when the
     * input is exactly that string.
     */
    BATCHED_PUSH_PREFIX("batching:"),
    DONATE_PUSH_TYPE("donation"),
    CONTENT_PUSH_TYPE("content"),
    /**
     * These three differ only in their suffix (2h, 24h, 48h), so each needs an exact string to be
     * found.
     */
    REMIND_TO_SHARE_2H_PUSH_TYPE("remind_to_share_2h"),
    REMIND_TO_SHARE_24H_PUSH_TYPE("remind_to_share_24h"),
    REMIND_TO_SHARE_48H_PUSH_TYPE("remind_to_share_48h"),
    NOTIFY_CAMPAIGN_SHARES_MESSAGE_TYPE("notify_campaign_shares"),
    NOTIFY_CAMPAIGN_HEARTS_MESSAGE_TYPE("notify_campaign_hearts"),
    THANK_YOU_PUSH_TYPE("thank_you_to_donor"),
    INVITE_TO_DONATE_MESSAGE_TYPE("invite_to_donate"),
    INVITE_TO_DONATE_EMAIL_MESSAGE_TYPE("invite_to_donate_via_email"),
    PROMPT_VIDEO_UPDATE_MESSAGE_TYPE("prompt_video_update"),
    CAMPAIGN_UPDATE_PUSH_TYPE("campaign_update"),
    PROMPT_LAUNCH_CAMPAIGN_MESSAGE_TYPE("prompt_launch_campaign"),
    PROMPT_LAUNCH_CAMPAIGN_2H_MESSAGE_TYPE("prompt_launch_campaign_2h"),
    PROMPT_LAUNCH_CAMPAIGN_1D_MESSAGE_TYPE("prompt_launch_campaign_1d"),
    PROMPT_LAUNCH_CAMPAIGN_2D_MESSAGE_TYPE("prompt_launch_campaign_2d"),
    PROMPT_INVITE_TEAM_MEMBERS_MESSAGE_TYPE("prompt_invite_team_members"),
    PROMPT_DONOR_TO_SHARE("prompt_donor_to_share"),
    TEAM_MEMBER_JOINED_MESSAGE_TYPE("team_member_joined"),
    TEAM_MEMBER_JOINED_EMAIL_CO_MESSAGE_TYPE("team_member_joined_email_co"),
    TEAM_MEMBER_JOINED_EMAIL_TEAM_MEMBER_MESSAGE_TYPE("team_member_joined_email_team_member"),
    CO_TEAM_WELCOME_MESSAGE_TYPE("co_team_welcome"),
    REACHED_CAMPAIGN_MILESTONE_CO_MESSAGE_TYPE("reached_campaign_milestone_co"),
    REACHED_CAMPAIGN_MILESTONE_DONOR_MESSAGE_TYPE("reached_campaign_milestone_donor"),
    TEAM_MEMBER_GOAL_REMINDER_MESSAGE_TYPE("team_member_goal_reminder"),
    TEAM_MEMBER_INVITE_MESSAGE_TYPE("team_member_invite"),
    EMAIL_VERIFICATION_MESSAGE_TYPE("email_verification"),
    PARTNER_EMAIL_DOUBLE_OPT_IN_MESSAGE_TYPE("partner_email_double_opt_in"),
    EMAIL_VERIFICATION_DOUBLE_OPT_IN_MESSAGE_TYPE("email_verification_double_opt_in"),
    PROMPT_NEW_NATIVE_USER_SHARE_MESSAGE_TYPE("prompt_new_native_user_share"),
    DONATION_MIGRATION_EMAIL_MESSAGE_TYPE("donation_migration_email_verification"),
    /**
     * The MFA entries come in pairs, an event string and a message-sent string for each check, and
     * each resolves on its own.
     */
    MFA_VERIFY_EMAIL_EVENT("mfa_verify_email_event"),
    MFA_VERIFY_EMAIL_MESSAGE_TYPE("mfa_verify_email_message_sent"),
    MFA_CONFIRM_NEW_PHONE_EVENT("mfa_confirm_new_phone_event"),
    MFA_CONFIRM_NEW_PHONE_MESSAGE_TYPE("mfa_confirm_new_phone_message_sent"),
    SETUP_WITHDRAWALS_MESSAGE_TYPE("setup_withdrawals"),
    WITHDRAWAL_STARTED_MESSAGE_TYPE("withdrawal_started"),
    PAYOUT_METHOD_DUE_MESSAGE_TYPE("payout_method_due"),
    DONATION_CANCELLATION_MESSAGE_TYPE("donation_cancelled"),
    /**
     * This is kept apart from PAYOUT_FAILED_TYPE further down because that string adds a _type
     * suffix. In the same way, bene_accepted_message and bene_accepted_type stay distinct.
     */
    PAYOUT_FAILED_MESSAGE_TYPE("payout_failed"),
    COMPANY_VERIFICATION_MESSAGE_TYPE("company_verification"),
    ADYEN_IDENTITY_CHECK_MESSAGE_TYPE("adyen_identity_check"),
    BANK_VERIFICATION_MESSAGE_TYPE("bank_verification"),
    BENE_ACCEPTED_MESSAGE_TYPE("bene_accepted_message"),
    DOCUMENT_PENDING_MESSAGE_TYPE("document_pending_message"),
    TIER_ID_VERIFICATION_MESSAGE_TYPE("tier_id_verification"),
    PASSPORT_BANK_VERIFICATION_MESSAGE_TYPE("passport_and_bank_verification"),
    WITHDRAWAL_METHOD_UPDATE_CO_TYPE("withdrawal_method_update_co"),
    WITHDRAWAL_METHOD_UPDATE_MESSAGE_TYPE("withdrawal_method_update_message"),
    CHARITY_DATA_DOWNLOAD_MESSAGE_TYPE("charity_data_download"),
    /**
     * From here to the end, every string ends in _type, which keeps these apart from the similarly
     * named entries above.
     */
    FIRST_DONATION_SEND_THANK_YOU_TYPE("first_donation_send_thank_you_type"),
    TRIGGER_HIT_GOAL_TYPE("trigger_hit_goal_type"),
    DONATION_ALERT_TYPE("donation_alert_type"),
    DONATION_RECEIPT_PPGF_TIP_TYPE("donation_receipt_ppgf_tip_type"),
    PASSWORD_RESET_TYPE("password_reset_type"),
    BATCH_ALERT_TYPE("batch_alert_type"),
    BENE_INVITE_TYPE("bene_invite_type"),
    BENE_ACCEPTED_TYPE("bene_accepted_type"),
    DONATION_RECEIPT_STRIPE_NON_TIP_TYPE("donation_receipt_stripe_non_tip_type"),
    CANCEL_ACCOUNT_TYPE("cancel_account_type"),
    CHANGE_EMAIL_TYPE("change_email_type"),
    DONOR_THANK_YOU_TYPE("donor_thank_you_type"),
    ACTIVATE_STRIPE_ACCOUNT_REMINDER_TYPE("activate_stripe_account_reminder_type"),
    CHECK_SENT_TYPE("check_sent_type"),
    REFUND_ALL_TYPE("refund_all_type"),
    BENE_DECLINED_TYPE("bene_declined_type"),
    DONATION_RECEIPT_WEPAY_TIP_TYPE("donation_receipt_wepay_tip_type"),
    DONATION_RECEIPT_ADYEN_NON_TIP_TYPE("donation_receipt_adyen_non_tip_type"),
    DONATION_RECEIPT_WEPAY_NON_TIP_TYPE("donation_receipt_wepay_non_tip_type"),
    DONOR_RESUBMIT_TYPE("donor_resubmit_type"),
    COMMENT_APPROVED_TYPE("comment_approved_type"),
    COMMENT_BLOCKED_TYPE("comment_blocked_type"),
    DONOR_SHARE_TYPE("donor_share_type"),
    DONATION_RECEIPT_ADYEN_TIP_TYPE("donation_receipt_adyen_tip_type"),
    DONATION_BATCH_SUMMARY_TYPE("donation_batch_summary_type"),
    CO_24HR_REMINDER_TYPE("co_24hr_reminder_type"),
    AMPLIFY_CAMPAIGN_TYPE("amplify_campaign_type"),
    ACCOUNT_NOT_READY_TYPE("account_not_ready_type"),
    DONOR_BIRTHDAY_TYPE("donor_birthday_type"),
    REFUND_TYPE("refund_type"),
    ALERT_TO_SETUP_WITHDRAWAL_TYPE("alert_to_setup_withdrawal_type"),
    REFUND_PAYEE_TYPE("refund_payee_type"),
    POST_FIRST_UPDATE_TYPE("post_first_update_type"),
    CO_WELCOME_TYPE("co_welcome_type"),
    ALERT_TO_COMPLETE_CURRENTLY_DUE_VERIFICATION_TYPE("alert_to_complete_currently_due_verification_type"),
    ALERT_TO_COMPLETE_PAST_DUE_VERIFICATIONS_TYPE("alert_to_complete_past_due_verifications_type"),
    COMMENT_SUSPENDED_TYPE("comment_suspended_type"),
    THANKS_ASK_SHARE_TYPE("thanks_ask_share_type"),
    PAYOUT_FAILED_TYPE("payout_failed_type"),
    NPO_CO_WELCOME_TYPE("npo_co_welcome_type");

    companion object {
        /**
         * This is a linear scan over values(), which returns a fresh array on each call. If two
         * constants shared a string, the one declared first would win. Example: donation yields
         * DONATE_PUSH_TYPE, while Donation yields null.
         */
        fun fromType(type: String): PushType? {
            val values = values()
            val length = values.size
            // The indexed loop returns at the first exact, case-sensitive equality.
            for (i in 0 until length) {
                val pushType = values[i]
                if (pushType.type == type) {
                    return pushType
                }
            }
            // Unknown, empty or differently cased strings reach this point, so callers must handle
            // null.
            return null
        }
    }
}
