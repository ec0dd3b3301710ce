package com.fennotro.model

/**
 * The networks a fundraiser can be shared to, by the names the share screens and the share
 * configuration use.
 */
enum class ShareNetworkName {
    Copy,
    Copied,
    Email,
    Facebook,
    FacebookReel,
    FacebookStories,
    Instagram,
    InstagramPost,
    InstagramReel,
    InstagramStory,
    Instagram_Story,
    KakaoTalk,
    Line,
    Messenger,
    MoreOptions,
    SMS,
    Sms,
    Snapchat,
    TikTok,
    Tiktok,
    Twitter,
    Whatsapp,
    X,
    Youtube,
}
