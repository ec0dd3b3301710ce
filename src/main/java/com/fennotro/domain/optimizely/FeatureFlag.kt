/*
 * Lists the domain's flags, each with the string key that flag lookups send to the repository.
 */
package com.fennotro.domain.optimizely

enum class FeatureFlag(val key: String) {
    InstagramShareStory("android_instagram_share_story"),
    InstagramShareFeed("android_instagram_share_feed"),
    FacebookShareStory("android_facebook_share_story"),
    TikTokShare("android_tiktok_share"),
    CreateCharityFlow("android_create_charity_flow")
}
