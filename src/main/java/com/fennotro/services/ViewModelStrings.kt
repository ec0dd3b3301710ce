/*
 * Collects string identifiers as compile-time constants in one object, so every caller refers to a
 * single definition. Each const val is inlined at its use sites, so changing a value means
 * recompiling the code that uses it. No two constants here have the same value.
 */
package com.FennoTro.services

/**
 * An object gives one shared namespace, and no instance has to be created to use these constants.
 */
object ViewModelStrings {

    const val CAMPAIGN_SUMMARY = "campaign_summary"
    const val DONATIONS_SUMMARY = "donation_summary"
    /**
     * The constant's name and its value do not match, so searches for the value must use
     * "my_donation".
     */
    const val THANK_YOU_CO = "my_donation"
    const val CAMPAIGN_DETAIL = "campaign_detail"
    const val SEPARATOR = "separator"
    const val SECTION_HEADER = "section_header"
    const val CATEGORIES_PAGER = "categories_pager"
    const val CAMPAIGN_CELL = "campaign_cell"
    const val CAMPAIGN_LIST = "campaign_list"
    const val CAMPAIGN_UPDATES_FEED = "campaign_updates"
    /**
     * UPDATES_FEED and CAMPAIGN_UPDATES_FEED have different values, so they are two separate
     * identifiers.
     */
    const val UPDATES_FEED = "update_list"
    const val CAMPAIGN_DONATIONS_FEED = "campaign_donations"
    const val DONATIONS_FEED = "donation_feed"
    const val MY_DONATIONS_FEED = "my_donations_feed"
    const val NEARBY_FEED = "nearby_feed"
    const val DISCOVERY_FEED = "discovery_feed"
    const val HOME_CATEGORY = "home_category_collection"
    const val ACTIONS_FEED = "action_feed"
    const val COMMENTS_FEED = "comment_feed"
    const val CONTENTS_FEED = "content_feed"
    const val SUPPORTERS_FEED = "supporter_feed"
    const val CAMPAIGN_STATS_SUMMARY = "campaign_stats_summary"
    const val STATS = "stats"
    const val STATS_CARDS = "stats_cards"
    const val MEDIA_LIST = "media_list"
    const val MANAGE_UPDATES_CTA_HOLDER = "manage_updates_cta"
    const val WITHDRAW_CTA_VIEW_HOLDER = "withdraw_cta"
    /**
     * This value is longer than its name suggests, and any code comparing against it must use the
     * full string.
     */
    const val POST_DONATE_SUMMARY = "manage_post_donate_view_cta"
    const val EDIT_CAMPAIGN_VIEW_HOLDER = "edit_campaign_cta"
    /**
     * The plain "cta" is separate from the longer values ending in "_cta", and a comparison by
     * equality will not mix them up.
     */
    const val CTA = "cta"
    const val DASHBOARD_CARDS = "dashboard_cards"
    const val ALERTS_SUMMARY = "alerts"
    const val REWARD_TIERS = "reward_tiers"
    const val MAIN_DESCRIPTION = "main_description"
    const val MAIN_HEADER = "main_header"
    const val MAIN_TITLE = "main_title"
    const val NEW_CAMPAIGN_SUMMARY = "new_campaign_summary"
    const val SHARE_CAMPAIGN = "share_campaign"
    const val IMAGE = "image"
    const val SHARES_SUMMARY = "shares_summary"
    const val COMMENTS_SUMMARY = "comments_summary"
    const val TEAM_SUMMARY = "team_summary"
    const val CONTACTS_SUMMARY = "contacts_summary"
    const val TEAM_MEMBERS = "team_members"
    const val DONATE_BODY = "donate_body"
    const val MANAGE_TEAM_ACTION = "manage_team"
    const val CORE_ACTION = "core_actions"
    const val PARAGRAPH = "paragraph"
    const val QUOTE = "quote"
    const val YOUTUBE = "youtube"
    const val COMMENTS_HEADER = "comment_header"
    const val COMMENTS_AND_SHARES_SUMMARY = "comments_shares_summary"
    const val ITEM_CELL = "item_cell"
    /**
     * The value is plural while the constant name is singular, so match on the value exactly.
     */
    const val RECOMMENDED_ACTION = "recommended_actions"
}
