/*
 * Lists notification call-to-action targets by string value, and fromValue turns a raw value back
 * into its constant.
 */
package com.fennotro.data.model

enum class NotificationCTAAction(val value: String) {
    CAMPAIGN("campaign"),
    COMMENTS("comments"),
    DONATIONS_FEED_PAGE("donations"),
    INDIVIDUAL_DONATION("donation"),
    SAY_THANKS("thank-donor"),
    SHARE("share"),
    UPDATES_LIST_PAGE("updates"),
    LAUNCH_VIDEO_UPDATE("make-update"),
    CAMPAIGN_SETUP("launch-setup"),
    TEAM_NOTIFICATIONS("team"),
    EDIT_CAMPAIGN("edit"),
    WITHDRAW("withdraw"),
    CAMPAIGN_TAB("campaignTab"),
    NO_SCREEN_AVAILABLE("no-screen");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Campaign" returns null rather than CAMPAIGN.
         */
        fun fromValue(value: String): NotificationCTAAction? {
            return values().firstOrNull { it.value == value }
        }
    }
}
