package com.FennoTro.FennoTro.common;

/**
 * Key names for values kept across app launches. Changing a string orphans whatever devices
 * already saved under the old name. Two constants with the same string would share one entry.
 */
public class SharedPreferencesKeys {

    /**
     * A String key representing whether the current run of the app is the first run
     */
    public static final String IS_FIRST_TIME_APP_RUN="is_first_time_app_run";

    // Represent app start featuire flag keys.
    public static final String APP_START_WEB_VIEW_PREF_KEY = "web_view_key";
    public static final String APP_START_FORCE_CAMPAIGN_PAGE_TO_BROWSER_KEY = "force_campaign_page_to_browser";
    public static final String APP_START_FEES_SERVICE_URL_PREF_KEY = "fees_url_key";
    public static final String APP_START_COUNTRY_FEE_TEXT_PREF_KEY = "country_fee_text_key";
    public static final String APP_START_TERMS_OF_SERVICE_URL_PREF_KEY = "terms_of_service_url_key";
    public static final String APP_START_PRIVACY_POLICY_URL_PREF_KEY = "privacy_policy_url_key";
    /**
     * The stored text differs from the constant name, so search saved data by the string.
     */
    public static final String LOGGEDINUSERCONTEXT_PREF_KEY = "loggedInUserContext_based_on_id";

    public static final String APP_START_EMAIL_OPTIN_DEFAULT = "email_optin_default";

    public static final String APP_START_SHOW_EMAIL_OPTIN = "should_display_email_optin";


    /**
     * This is the referrer key.
     */
    public static final String ANALYTICS_KEY = "referrer";

    /**
     * A String for the utm_source referrer key
     */
    public static final String ANALYTICS_UTM_SOURCE = "utm_source";
    /**
     * A String for the utm_medium referrer key
     */
    public static final String ANALYTICS_UTM_MEDIUM = "utm_medium";
    /**
     * A String for the utm_campaign referrer key
     */
    public static final String ANALYTICS_UTM_CAMPAIGN = "utm_campaign";
    /**
     * A String for the utm_content referrer key
     */
    public static final String ANALYTICS_UTM_CONTENT = "utm_content";
    /**
     * A String for the utm_term referrer key
     */
    public static final String ANALYTICS_UTM_TERM = "utm_term";
    /**
     * A String for the utm_link referrer key
     */
    public static final String ANALYTICS_UTM_LINK= "utm_link";


    // Represent feature flag keys.
    public static final String IS_TEAMS_ON = "teams_key";
    public static final String VIDEO_UPDATES_PREF_KEY = "video_updates_pref_key";



    /**
     * This is the person ID.
     */
    public static final String PERSON_ID = "person_id";

    /**
     * This is the fund ID.
     */
    public static final String FUND_ID = "fund_id";

    /**
     * This is the user ID.
     */
    public static final String USER_ID = "user_id";

    /**
     * This is the selected ID.
     */
    public static final String SELECTED_ID = "selected_id";

    /**
     * This is the campaign ID.
     */
    public static final String CAMPAIGN_ID = "campaign_id";

    /**
     * This is the device uuid.
     */
    public static final String DEVICE_UUID = "device_UUID";

    /**
     * A String for the default_currency key
     */
    public static final String DEFAULT_CURRENCY = "default_currency";

    public static final String BUILD_VARIANT = "build_variant";

    /**
     * A String representing the logged_out shared preference key
     */
    public static final String LOGGED_OUT = "logged_out";

    public static final String USER_TYPE = "user_type";

    /**
     * A String representing the NETWORK_PREFS shared preferences key
     */
    public static final String NETWORK_PREFS_KEY = "NETWORK_PREFS";

    public static final String ALTERNATIVE_PRICING_CURRENCIES = "alternative_pricing_currencies";

    /**
     * This is the current user's email
     */
    public static final String LOGGEDIN_USERCONTEXT_EMAIL = "email";

    public static final String HAS_SHOWN_FB_DAILY_POST = "has_shown_fb_daily_post";


    public static final String FB_CONNECTED_TURNED_OFF_SHARE_TO_FB_BY_DEFAULT = "fb_connected_turned_off_share_to_fb_by_default";

    public static final String VIDEO_UPDATES_TUTORIAL_SEEN="video_updates_tutorial_seen";

    /**
     * The key text carries a suffix its constant name lacks, so match saved entries by the string.
     */
    public static final String PREFERRED_BASE_URL = "preferred_base_url_shared_pref_key";

    /**
     * These are only key names. Listing them here does not put their values in the secured store.
     */
    public static final String TWITTER_KEY = "twitter_key";
    public static final String TWITTER_SECRET_KEY = "twitter_secret_key";


    public static final String EXP_CONTACT_PICKER = "exp_contact_picker";

    public static final String LOCAL_NOTIFICATION_TIME = "local_notification_time";
    public static final String LOCAL_NOTIFICATION_MEMENTO = "local_notification_memento";

    /**
     * These hold numbers. SharedPreferences getters throw ClassCastException when a key was stored
     * as another type, so each key must be written and read with the same type.
     */
    public static final String NUMBER_OF_SIGNIFICANT_EVENTS = "number_of_significant_events";
    public static final String LAST_APP_REVIEW_PROMPT_DATE = "last_app_review_prompt_date";
    public static final String TOTAL_DONATION_COUNT = "total_donation_count";
    
    /**
     * ID for each funnel.
     */
    public static final String FUNNEL_UUID = "funnel_UUID";

    public static final String SHOULD_SHOW_SUGGESTED_UPGRADE = "should_show_suggested_upgrade";
}
