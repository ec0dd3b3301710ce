/*
 * Supplies strings for sharing a fundraiser to other apps: intent actions and app-id extras for
 * Facebook and Instagram stories and reels, URI scheme prefixes for SMS and email, and templates
 * for tweets and WhatsApp messages. The templates embed uppercase tokens such as TITLE and
 * SHARE_URL, and those tokens are also declared here as placeholder constants, so a caller can
 * replace each one by name.
 */
package com.fennotro.common.constants;

public final class ShareConstants {
    public static final String CHOOSER_TITLE = "Share to";
    public static final String FB_APP_ID_EXTRA = "com.facebook.platform.extra.APPLICATION_ID";
    public static final String FB_REEL_INTENT_ACTION = "com.facebook.reels.SHARE_TO_REEL";
    public static final String FB_STORY_INTENT_ACTION = "com.facebook.stories.ADD_TO_STORY";
    public static final String GFM_BASE_URL = "GFM_BASE_URL";
    public static final ShareConstants INSTANCE = new ShareConstants();
    public static final String IG_APP_ID_EXTRA = "com.instagram.platform.extra.APPLICATION_ID";
    public static final String IG_REEL_INTENT_ACTION = "com.instagram.share.ADD_TO_REEL";
    public static final String IG_STORY_INTENT_ACTION = "com.instagram.share.ADD_TO_STORY";
    public static final String SOURCE_APPLICATION = "source_application";
    /**
     * Unlike twitterIntentData, this template has no hashtags parameter, only the TITLE and
     * SHARE_URL tokens.
     */
    public static final String TWITTER_INTENT_DATA_GEN_AI = "https://twitter.com/intent/tweet?text=TITLE&url=SHARE_URL";
    /**
     * A %s format slot, unlike the word tokens the other templates use.
     */
    public static final String WHATSAPP_FUND_NAME_FALLBACK_PLACEHOLDER_TEXT = "%s";
    public static final String X_HASHTAG = "ExampleDonations";
    public static final String YOUTUBE_DATA = "https://www.youtube.com/";
    public static final String campaignOwnerNamePlaceholderText = "CO_NAME";
    public static final String emailIntentData = "mailto:";
    public static final String fundDescPlaceholderText = "FUND_DESCRIPTION";
    public static final String fundNamePlaceholderText = "FUND_NAME";
    public static final String fundUrlPlaceholderText = "FUND_URL";
    public static final String shareHashtagPlaceholderText = "HASHTAG";
    public static final String shareUrlPlaceholderText = "SHARE_URL";
    /**
     * sms_body is the Android intent extra that SMS apps read for the message text.
     */
    public static final String smsBodyExtra = "sms_body";
    public static final String smsIntentData = "smsto:";
    public static final String titlePlaceholderText = "TITLE";
    /**
     * Carries the TITLE, HASHTAG and SHARE_URL tokens as query values.
     */
    public static final String twitterIntentData = "https://twitter.com/intent/tweet?text=TITLE&hashtags=HASHTAG&url=SHARE_URL";
    /**
     * Puts the title and the share URL on separate lines, joined by a newline.
     */
    public static final String whatsappIntentData = "TITLE\nSHARE_URL";

    private ShareConstants() {
    }

    /**
     * utm_content values: poster shares use amp8_ codes with c and t1 to t4 variants, and video
     * shares use amp10_ codes. SOURCE is an uppercase token in the same style as the outer
     * templates.
     */
    public static final class Utm {
        public static final Utm INSTANCE = new Utm();
        public static final String POSTER_SHARING_AMP_8_C = "amp8_c";
        public static final String POSTER_SHARING_AMP_8_T1 = "amp8_t1";
        public static final String POSTER_SHARING_AMP_8_T2 = "amp8_t2";
        public static final String POSTER_SHARING_AMP_8_T3 = "amp8_t3";
        public static final String POSTER_SHARING_AMP_8_T4 = "amp8_t4";
        public static final String SOURCE_IG_POST = "instagram_post";
        public static final String SOURCE_IG_STORY = "instagram_story";
        public static final String SOURCE_PLACEHOLDER_TEXT = "SOURCE";
        public static final String UTM_CONTENT = "utm_content";
        public static final String VIDEO_SHARING_AMP_10_T1 = "amp10_t1";
        public static final String VIDEO_SHARING_AMP_10_T2 = "amp10_t2";
        public static final String VIDEO_SHARING_AMP_C = "amp10_c";

        private Utm() {
        }
    }
}
