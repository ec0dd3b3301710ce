/*
 * Holds string constants for mParticle event attribute maps, such as attribute names and share
 * destination labels; because each is a const val, its value is inlined wherever it is used.
 */
package com.fennotro.analytics.mparticle

object MParticleMapKeyValues {
    const val SHARE_EVENT = "share_event"
    const val PLATFORM_SOURCE = "platform_source"
    const val LOGGED_IN_STATE = "logged_in_state"
    const val FUND_URL = "fund_url"
    const val WHATSAPP = "whatsapp"
    const val SMS = "sms"
    const val EMAIL = "email"
    const val FACEBOOK_POST = "facebook_post"
    const val FACEBOOK_STORIES = "facebook_stories"
    const val INSTAGRAM_POST = "instagram_post"
    const val INSTAGRAM_STORY = "instagram_story"
    const val TWITTER = "twitter"
    const val TIKTOK = "tiktok"
    const val MORE_OPTIONS = "more_options"
    const val COPY_LINK = "copy_link"
}
