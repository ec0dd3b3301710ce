/*
 * Lists the remote feature flags as singleton data objects, each pairing a flag key string with
 * the bucketing id used to evaluate it; every flag here uses BucketingId.LocalUUID. Being data
 * objects, the flags have a readable toString and value equality.
 */
package com.fennotro.data.optimizely

sealed class FeatureFlag(val key: String, val bucketingId: BucketingId) {
    /**
     * This key differs from the amp10_video_sharing_abtest experiment key, so the flag and the
     * experiment are looked up separately.
     */
    data object VideoSharing : FeatureFlag(key = "amp10_video_sharing", bucketingId = BucketingId.LocalUUID)
    data object PosterSharing : FeatureFlag(key = "image_sharing_frontend", bucketingId = BucketingId.LocalUUID)
    data object MParticle: FeatureFlag(key = "android_mparticle", bucketingId = BucketingId.LocalUUID)
    data object FacebookShareStory: FeatureFlag(key = "android_facebook_share_story", bucketingId = BucketingId.LocalUUID)
    data object InstagramShareFeed: FeatureFlag(key = "android_instagram_share_feed", bucketingId = BucketingId.LocalUUID)
    data object InstagramShareStory: FeatureFlag(key = "android_instagram_share_story", bucketingId = BucketingId.LocalUUID)
    data object BrazePushNotifications: FeatureFlag(key = "android_braze_push", bucketingId = BucketingId.LocalUUID)
    data object TikTokShare: FeatureFlag(key = "android_tiktok_share", bucketingId = BucketingId.LocalUUID)
    data object WebAccountSettings: FeatureFlag(key = "android_web_account_settings", bucketingId = BucketingId.LocalUUID)
    data object SnapchatShare: FeatureFlag(key = "android_snapchat_share", bucketingId = BucketingId.LocalUUID)
    data object GenAIShareText: FeatureFlag(key = "generate_ai_share_text", bucketingId = BucketingId.LocalUUID)
}
