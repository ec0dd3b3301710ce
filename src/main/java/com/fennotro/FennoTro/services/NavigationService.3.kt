package com.FennoTro.FennoTro.services

import android.content.Context
import android.content.Intent
import com.FennoTro.FennoTro.feature.campaign.share.view.ShareCampaignActivity
import com.FennoTro.FennoTro.ia_ui.main.MainActivity
import com.FennoTro.FennoTro.ui.slideshow.SlideshowActivity
import kotlin.jvm.JvmStatic

/**
 * Holds the intent extra names shared by the app's screens and static helpers that build and start
 * intents. The key strings are what receivers look up, so renaming a string breaks every reader.
 */
class NavigationService {
    /**
     * Mostly extra names, but a few entries (MANAGE_DONATION, MANAGE_CONTENTS,
     * REQUEST_CODE_READ_LOCATION, VALUE_ID_OFFLINE) are Int values, not keys.
     */
    object ExtraKeys {
        const val FACEBOOK_SHARE_STATUS: String = "facebookShareStatus"
        const val POST_UPDATE_STATUS: String = "postUpdateStatus"
        const val LOGGED_PERSON: String = "logged_person"
        const val DEEPLINK_URL: String = "deeplink_url"
        const val FEED_SUPPORTER_ID: String = "supporters_feed"
        const val MAIN_ACTIVITY_TAB_EXTRA: String = "open_in_tab"
        const val FEED_COMMENTS_ID: String = "comments_feed"
        const val FEED_DONATIONS_ID: String = "donation_feed"
        const val FEED_CONTENTS_ID: String = "contents_feed"
        const val FEED_FORWARD_TO_THANK_DONORS: String = "forward_to_thank_donors"
        const val FUNDRAISER_HEADER_OBJECT: String = "fundraiser_header_object"
        const val REFERRED_FROM_DRAFT: String = "REFERRED_FROM_DRAFT"
        const val EXTRA_IS_FROM_SIGNED_OUT_WITHOUT_FUNDRAISER: String = "is_from_signed_out_without_fundraiser"
        const val EXTRA_IS_SIGNED_OUT: String = "is_signed_out"
        const val SIGN_OUT: String = "sign_out"
		const val EXTRA_FOR_FB_EMAIL_CONFIRMATION_AND_TITLE_ONLY: String = "for_fb_email_confirmation_and_title_only"
        const val EXTRA_FOR_FB_EMAIL_CONFIRMATION_AND_TITLE_ONLY_DATA: String = "for_fb_email_confirmation_and_title_only_data"
        const val FROM_FB_REGISTRATION: String = "from_facebook_registration"
        const val REFERRED_FROM: String = "referred_from"
        const val ANALYTICS_REFERRED_FROM: String = "analytics_referred_from"
        const val UPDATE_DRAFT_ID: String = "update_draft_id"
        const val UPDATE_POSTED_ID: String = "update_posted_id"
        const val DEFAULT_VIDEO_UPDATE_TEXT: String = "default_video_update_text"
        const val VIDEO_UPDATE_URL: String = "video_update_url"
        const val CAN_CHANGE_UPDATES: String = "can_change_updates"
        const val IS_CO: String = "is_co"
        const val IS_CO_TM_BENE: String = "is_co_tm_bene"
        const val IS_FROM_SEARCH: String = "from_search"
        const val FEED_PAGE_ID: String = "feed_page_id"
        const val FUND_MODEL_OBJECT: String = "fund_model_object"
        /**
         * Int values, not extra names, so they cannot be passed as a key to putExtra.
         */
        const val MANAGE_DONATION: Int = 0
        const val MANAGE_CONTENTS: Int = 1
        const val FEED_MODE: String = "feed_mode"
        const val FEED_DONATIONS_LIST: String = "donation_feed_list"
        const val FUND_URL_KEY: String = "extra_fund_url"
        const val FUND_ID_KEY: String = "extra_fund_id"
        const val PARAM_IS_FROM_SIGN_UP: String = "is_from_sign_up"
        const val PARAM_IS_FROM_INTRO_TO_BROWSE_FUNDRAISERS: String = "PARAM_IS_FROM_INTRO_TO_BROWSE_FUNDRAISERS"
        const val PARAM_IS_FROM_SIGN_IN: String = "PARAM_IS_FROM_SIGN_IN"
        const val REFERRED_FROM_VALUE_SIGN_UP: String = "sign_up"
        const val REFERRED_FROM_INTRO_BROWSE_FUNDRAISERS: String = "INTRO_BROWSE_FUNDRAISERS"
        const val EXTRA_CATEGORY_ID: String = "extra_category_id"
        const val EXTRA_CATEGORY_RESULT: String = "extra_category_result"
        const val EXTRA_CHARITY_HOLDER: String = "extra_charity_holder"
        const val QUERY_PHRASE: String = "query"
        const val EXTRA_FOR_INCOMPLETE_CAMPAIGN: String = "extra_for_incomplete_campaign"
        const val EXTRA_FOR_COMPLETE_CAMPAIGN: String = "extra_for_complete_campaign"
        const val EXTRA_IS_CREATE_FLOW: String = "extra_is_create_flow"
        const val EXTRA_SERVICE_DATE: String = "extra_service_date"
        const val EXTRA_WEB_VIEW_SCREEN_TYPE: String = "extra_web_view_screen_type"
        const val DRAWER: String = "drawer"
        const val CAUSE_PAGE: String = "cause_page"

        /**
         * A request code, not an extra name. Results are matched by this number, so it must not
         * equal another request code used by the same caller.
         */
        const val REQUEST_CODE_READ_LOCATION: Int = 1919

        const val LOCATION_FLAG_ADJUST_SCREEN: String = "location_flag_from_clips_details"
        const val EXTRA_IS_ACCEPT_DEBIT_CARDS: String = "EXTRA_IS_ACCEPT_DEBIT_CARDS"
        const val NEED_MFA_SUCCESS: String = "need_mfa_success"
        const val ACTIVITY_RESULT_FUNCTION: String = "ACTIVITY_RESULT_FUNCTION"
        const val ACTIVITY_RESULT_LOCATION_COMPONENT_SELECTION: String = "ACTIVITY_RESULT_LOCATION_COMPONENT_SELECTION"
        const val ACTIVITY_RESULT_MANAGE_EMAIL_NOTIFICATION: String = "ACTIVITY_RESULT_MANAGE_EMAIL_NOTIFICATION"
        const val ACTIVITY_RESULT_MANAGE_FUNDRAISERS: String = "ACTIVITY_RESULT_MANAGE_FUNDRAISERS"
        const val ACTIVITY_RESULT_NEED_TO_REFRESH_CACHE: String = "ACTIVITY_RESULT_NEED_TO_REFRESH_CACHE"
        const val APP_URL: String = "app_url"
        const val BACK_TO_NOTIFICATIONS_TAB_DONORS: String = "back_to_notifications_tab_donors"
        const val CAMPAIGN_ID: String = "campaign_id"
        const val CAMPAIGN_TO_CREATE: String = "campaign_to_create"
        const val CAMPAIGN_URL: String = "campaign_url"
        const val CATEGORY_ID: String = "category_id"
        const val CONTACT_PERMISSION_ACCEPTED: String = "contact_permission_accepted"
        const val CURRENCY_SELECTED: String = "currency_selected"
        const val DISPLAY_ERROR_PAGE: String = "error_page"
        const val DISPLAY_IMAGES: String = "display_images"
        const val DONATION_COUNT: String = "donation_count"
        const val EMAIL_PC_CODE_KEY: String = "email_pc_code_key"
        const val EMAIL_PC_CODE_URL_KEY: String = "email_pc_code_url_key"
        const val ENTRY_POINT: String = "entry_point"
        const val EXTERNAL_URL: String = "external_url"
        const val EXTRA_BENEFICIARY_TYPE: String = "EXTRA_BENEFICIARY_TYPE"
        const val EXTRA_CONTACT_FIRST_NAME: String = "first_name"
        const val EXTRA_CONTACT_FUND_URL: String = "fund_url"
        const val EXTRA_CONTACT_LAST_NAME: String = "last_name"
        const val EXTRA_CONTACT_PROFILE_URL: String = "profile_url"
        const val EXTRA_COUNTRY_CODE: String = "extra_country_code"
        const val EXTRA_DONORS_ID: String = "extra_donors_id"
        const val EXTRA_FUNDRAISER_ENTRY_POINT: String = "EXTRA_FUNDRAISER_ENTRY_POINT"
        const val EXTRA_IN_LAUNCH_MODE: String = "extra_in_launch_mode"
        const val EXTRA_IS_ACKNOWLEDGE_COUNTRY_CURRENCY_MISMATCH: String = "EXTRA_IS_ACKNOWLEDGE_COUNTRY_CURRENCY_MISMATCH"
        const val EXTRA_IS_CHARITY: String = "extra_is_charity"
        const val EXTRA_IS_PREVIEW: String = "EXTRA_IS_PREVIEW"
        const val EXTRA_LOCAL_PUSH_NOTIFICATION: String = "extra_local_push_notification"
        const val EXTRA_NEED_TO_SYNC_ONLINE: String = "need_to_sync_online"
        const val EXTRA_PRICING_MODEL: String = "EXTRA_PRICING_MODEL"
        const val EXTRA_TEXT_ATTRIBUTES: String = "text_attributes"
        const val EXTRA_UNSEEN_DONATIONS: String = "extra_unseen_donations"
        const val EXTRA_UPDATE_CHARITY_STATUS: String = "extra_updae_charity_status"
        const val EXTRA_VIDEO_FILE_PATH: String = "EXTRA_VIDEO_FILE_PATH"
        const val EXTRA_VIDEO_RESOURCE_ID: String = "EXTRA_VIDEO_RESOURCE_ID"
        const val EXTRA_WEB_URL_TO_LOAD: String = "extra_web_url_to_load"
        /**
         * Uses the same string as FEED_DONATIONS_LIST. Putting both on one intent keeps only the
         * value written last.
         */
        const val FEED_REFUNDED_LIST: String = "donation_feed_list"
        const val FIRST_CREATE_FLOW_CAMPAIGN: String = "first_create_flow_campaign"
        const val FOR_ADDITIONAL_CAMPAIGN: String = "for_additional_campaign"
        const val FOR_ADDITIONAL_CAMPAIGN_RETURN: String = "for_additional_campaign_return"
        const val FUND_COUNTRY_KEY: String = "extra_fund_country"
        const val FUND_IS_ACKNOWLEDGED_IN_COUNTRY: String = "extra_fund_is_acknowledged"
        const val GALLERY_EXTRA: String = "gallery_extra"
        const val GENERIC_YOUTUBE_KEY: String = "generic_youtube_key"
        const val HAS_CAMPAIGN_OFFLINE_TO_BE_FINISHED: String = "has_campaign_offline_to_be_finished"
        const val HAS_CLEARED_CACHE_FUNDRAISER: String = "has_cleared_cache_fundraiser"
        const val INVITED_EMAILS: String = "invited_emails"
        const val IS_BENE: String = "is_bene"
        const val IS_CATEGORY_SEARCH: String = "is_category_search"
        const val IS_DONORS_SUPPORTERS_SELECTED: String = "is_donors_supporters_selected"
        const val IS_DRAFT_CAMPAIGN: String = "IS_DRAFT_CAMPAIGN"
        const val IS_ELIGIBLE: String = "is_eligible"
        const val IS_FROM_CREATE_CAMPAIGN: String = "is_from_create_campaign"
        const val IS_FROM_OFFLINE_CAMPAIGN_FINISH_PHASE: String = "is_from_offline_campaign_finish_phase"
        const val IS_FROM_UPDATE_CAMPAIGN: String = "is_from_update_campaign"
        const val IS_NEW_VIDEO_FROM_EDIT: String = "IS_NEW_VIDEO_FROM_EDIT"
        const val IS_RERECORD_FLOW: String = "IS_RERECORD_FLOW"
        const val IS_TEAM_MEMBER: String = "is_team_member"
        const val IS_TWITTER_SELECTED: String = "is_twitter_selected"
        const val LOCATION_COUNTRY_RESTRICTED: String = "LOCATION_COUNTRY_RESTRICTED"
        const val NOTIFICATION_TO_SET: String = "NOTIFICATION_TO_SET"
        const val OAUTH_STRIPE_AUTH_TOKEN: String = "oauth_stripe_auth_token"
        const val OAUTH_STRIPE_URL: String = "oauth_stripe_url"
        const val PARAM_COUNTRY_CODE: String = "country_code"
        const val PARAM_PHONE_NUMBER: String = "phone_number"
        const val PARAM_VALUE_IMAGE_LIST: String = "image_list"
        const val PARAM_VALUE_IMAGE_URL: String = "image_url"
        const val PARAM_VALUE_SHOW_COUNTER: String = "show_counter"
        const val PARAM_VIDEO_MILLISECONDS: String = "video_milliseconds"
        const val PARAM_VIDEO_URL: String = "video_url"
        const val PHOTO_ID_KEY: String = "photo_id_key"
        const val PLEA_TO_SHARE_ENTRY: String = "plea_to_share_entry"
        const val PUSHES: String = "pushes"
        const val PUSH_NOTIFICATION_COMMENT_ID: String = "push_notification_comment_id"
        const val PUSH_NOTIFICATION_CONTENT_ID: String = "push_notification_content_id"
        const val PUSH_NOTIFICATION_DONATION_ID: String = "push_notification_donation_id"
        const val PUSH_NOTIFICATION_FUND_ID: String = "push_notification_fund_id"
        const val PUSH_NOTIFICATION_FUND_URL: String = "push_notification_fund_url"
        const val PUSH_NOTIFICATION_INVITE_GO: String = "push_notification_invite_go"
        const val PUSH_NOTIFICATION_THANK_YOU_CARD_MODEL: String = "thank_you_card_model"
        const val PUSH_NOTIFICATION_UNTHANKED_DONATION_COUNT: String = "unthanked_count"
        /**
         * Uses the same string as REFERRED_FROM, so either constant reads and writes the same
         * extra.
         */
        const val REFERREDBY_OFFLINE: String = "referred_from"
        const val REFERRED_FROM_OFFLINE_CAMPAIGN_FINISH_PHASE: String = "create_offline_campaign_finish_phase"
        const val ROUTE: String = "route"
        const val SEARCH_LOCATION_PAGE_VIEW: String = "search_location_page_view"
        const val SELECTED_COUNTRY: String = "selected_country"
        const val SHARE_SUBJECT_KEY: String = "share_subject_key"
        const val SHARE_TEXT_KEY: String = "share_text_key"
        const val SHARE_TRACK_WHERE_KEY: String = "share_track_where_key"
        const val SMS_PC_CODE_KEY: String = "sms_pc_code_key"
        const val SMS_PC_CODE_URL_KEY: String = "sms_pc_code_url_key"
        const val START_VIDEO_INTENT: String = "start_video_intent"
        const val THANK_DONOR_CURRENT_DONATION_ALREADY_THANKED: String = "current_donation_already_thanked"
        const val THANK_DONOR_CURRENT_DONATION_ID: String = "current_donation_id"
        const val THANK_DONOR_DONATION_IDS: String = "donation_ids"
        const val THANK_DONOR_LAUNCH_CONTEXT: String = "thank_donor_launch_context"
        const val UPDATED_INFO: String = "UPDATED_INFO"
        const val UPDATE_CAMPAIGN_STRING: String = "update_campaign"
        /**
         * Int value, not an extra name.
         */
        const val VALUE_ID_OFFLINE: Int = -2
        const val VALUE_IS_FROM_SIGN_IN: String = "sign_in"
        const val VALUE_IS_FROM_SIGN_UP: String = "signup"
        const val VALUE_IS_FROM_SIGN_UP_WITH_FUNDRAISER_LAUNCHED: String = "signup_with_fundraiser_launched"
        const val VALUE_REFERRED_FROM_SIGNED_OUT: String = "SIGNED_OUT"
        const val VALUE_TOKEN_OFFLINE_SHARE: String = "signed_out"
        const val WEB_URL: String = "web_url"

    }

    companion object {
        /**
         * Lets Java callers write NavigationService.launchX(...) without going through Companion.
         */
        @JvmStatic
        fun launchSlideShowPresenter(context: Context) {
            val intent = Intent(context, SlideshowActivity::class.java)
            context.startActivity(intent)
        }

        @JvmStatic
        fun launchShareCampaignActivity(context: Context, isCO: Boolean) {
            val intent = Intent(context, ShareCampaignActivity::class.java)
            intent.putExtra(ExtraKeys.IS_CO, isCO)
            context.startActivity(intent)
        }

        /**
         * Every flag is written even when it keeps its false default. The receiver therefore
         * always finds an explicit value for each key.
         */
        @JvmStatic
        fun launchShareAfterCampaignCompleteActivity(
            context: Context,
            fundId: Long,
            isCO: Boolean,
            isFromCreateCampaign: Boolean,
            isCharity: Boolean = false,
            needShowMfaBannerSuccess: Boolean = false,
            isOfflineCampaignFinishPhase: Boolean = false) {

            val intent = Intent(context, ShareCampaignActivity::class.java)
            intent.putExtra(ExtraKeys.IS_CO, isCO)
            intent.putExtra(ExtraKeys.IS_FROM_CREATE_CAMPAIGN, isFromCreateCampaign)
            // The id is stored as a String, so receivers must use getStringExtra. getLongExtra on
            // this key would return its default. For example, 42L is sent as "42".
            intent.putExtra(ExtraKeys.FUND_ID_KEY, fundId.toString())
            intent.putExtra(ExtraKeys.EXTRA_IS_CHARITY, isCharity)

            intent.putExtra(ExtraKeys.NEED_MFA_SUCCESS, needShowMfaBannerSuccess)

            // Marks a launch that comes at the end of the offline create flow.
            intent.putExtra(ExtraKeys.IS_FROM_OFFLINE_CAMPAIGN_FINISH_PHASE,
                isOfflineCampaignFinishPhase
            )

            context.startActivity(intent)
        }

        /**
         * Clears the whole back stack so MainActivity becomes the only screen in a new task.
         */
        @JvmStatic
        fun launchMainHomeActivity(
            context: Context,
            referred_from: String,
            isFromOfflineCampaign: Boolean = false
        ) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(ExtraKeys.REFERRED_FROM, referred_from)
            // The isFromOfflineCampaign argument is written under EXTRA_IS_SIGNED_OUT, not under
            // an offline-specific key.
            intent.putExtra(ExtraKeys.EXTRA_IS_SIGNED_OUT, isFromOfflineCampaign)
            // FLAG_ACTIVITY_CLEAR_TASK only works together with FLAG_ACTIVITY_NEW_TASK. With both
            // set, back from MainActivity leaves the app instead of returning to the caller.
            // setFlags replaces any flags set earlier on this intent.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun launchMainHomeActivityFromMFA(
            context: Context,
            fromMFA: String,
            referred_from: String? = null
        ) {
            val intent = Intent(context, MainActivity::class.java)
            // The MFA marker is used as both the extra key and its value
            intent.putExtra(fromMFA, fromMFA)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            // When referred_from is null, the REFERRED_FROM key is left absent rather than stored
            // as null. Receivers should expect the key to be missing.
            referred_from?.let {
                intent.putExtra(ExtraKeys.REFERRED_FROM, referred_from)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun launchShareCampaignActivity(context: Context, fundUrl: String, isCO: Boolean) {
            val intent = Intent(context, ShareCampaignActivity::class.java)
            intent.putExtra(ExtraKeys.CAMPAIGN_URL, fundUrl)
            intent.putExtra(ExtraKeys.IS_CO, isCO)
            context.startActivity(intent)
        }

        @JvmStatic
        fun launchShareCampaignActivity(
            context: Context,
            fundUrl: String,
            donationCnt: String,
            isCO: Boolean
        ) {
            val intent = Intent(context, ShareCampaignActivity::class.java)
            intent.putExtra(ExtraKeys.CAMPAIGN_URL, fundUrl)
            // Stored as a String, so receivers must read it with getStringExtra.
            intent.putExtra(ExtraKeys.DONATION_COUNT, donationCnt)
            intent.putExtra(ExtraKeys.IS_CO, isCO)
            context.startActivity(intent)
        }

        @JvmStatic
        fun launchShareCampaignActivity(context: Context, fundId: Long, isCO: Boolean) {
            val intent = Intent(context, ShareCampaignActivity::class.java)
            // As in launchShareAfterCampaignCompleteActivity, the id travels as a String under
            // FUND_ID_KEY.
            intent.putExtra(ExtraKeys.FUND_ID_KEY, fundId.toString())
            intent.putExtra(ExtraKeys.IS_CO, isCO)
            context.startActivity(intent)
        }
    }
}
