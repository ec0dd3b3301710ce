/*
 * Holds the string keys for the places content can be shared to, grouped as social platforms,
 * messaging apps and other options. The private constructor blocks outside instantiation, and
 * INSTANCE is the only object of the class.
 */
package com.fennotro.common.util.share;

/**
 * Constants for different share sources
 */
public final class Source {

    // Social Platforms
    public static final String FACEBOOK = "facebook";
    public static final String FACEBOOK_REEL = "facebook_reel";
    public static final String FACEBOOK_STORY = "facebook_story";
    /**
     * The value is "twitter" despite the name X, so any stored or compared string uses that value.
     */
    public static final String X = "twitter";
    public static final String IG_POST = "instagram_post";
    public static final String IG_REEL = "instagram_reel";
    public static final String IG_STORY = "instagram_story";
    public static final String YOUTUBE = "youtube_shorts";
    public static final String TIKTOK = "tiktok";
    public static final String SNAPCHAT = "snapchat";
    public static final String LINE = "line";
    public static final String KAKAO_TALK = "kakao_talk";

    // Messaging Apps
    public static final String WHATSAPP = "whatsapp";
    public static final String MESSENGER = "messenger";
    public static final String SMS = "sms";
    public static final String EMAIL = "email";

    // Other Options
    public static final String COPY = "copy_link";
    /**
     * The value is "native_options", which does not follow from the constant name.
     */
    public static final String MORE_OPTIONS = "native_options";

    public static final Source INSTANCE = new Source();

    private Source() {}
}
