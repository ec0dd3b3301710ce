/*
 * Holds the string keys read from push extras and from the action JSON, plus the default deep link
 * used when a push carries no action.
 */
package com.FennoTro.FennoTro.services.braze.notifications

object PushNotificationKeyConstants {
    const val PUSH_TYPE = "push_type"
    const val MESSAGE_ID = "message_id"
    const val SENDER_PERSON_ID = "sender_person_id"

    const val TITLE = "title"
    const val BODY = "body"
    const val SOUND = "sound"
    const val CTA_LINK = "cta_link"
    const val TIMESTAMP = "timestamp"
    const val REDIRECT = "redirect"
    const val PAYLOAD_KEY = "content"

    /**
     * PushNotificationDataParams stores this as app_url when the action extra is missing or blank,
     * so such pushes open the app through this link.
     */
    const val DEFAULT_APP_URL_PATH = "fennotro://app_start"

    const val ACTION = "action"
    const val APP_URL = "app_url"
    const val WEB_URL = "web_url"
    const val EXTERNAL_URL = "external_url"
    const val PROFILE_URL = "profile_url"

    const val RCID = "rcid"
    const val FUND_ID = "fund_id"
    const val EXPERIMENT = "experiment"
    const val TREATMENT = "treatment"
    const val PC_CODE = "pc_code"

    const val FUND_URL = "fund_url"

    const val PARAMS = "params"
    const val MESSAGE = "message"
    const val SENDER_NAME = "sender_name"

    // Comment
    const val COMMENT = "comment"
    const val COMMENT_ID = "comment_id"
    const val COMMENT_TEXT = "comment_text"

    // Content
    const val CONTENT_ID = "ugc_id"

    // Donation
    const val DONATION_ID = "donation_id"
    const val DONATION_AMOUNT = "donation_amount"
    const val DONATION_CURRENCY = "donation_currency"
    const val DONOR_NAME = "donor_name"
    const val DONATION_TIME = "donation_time"
    const val DONATION_COUNT = "donation_count"

    // Event
    const val EVENT_TYPE = "event_type"
    const val EVENT_URL = "event_url"
}
