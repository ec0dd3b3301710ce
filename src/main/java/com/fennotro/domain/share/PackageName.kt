/*
 * Maps share targets to their Android package names, which the install check takes as input.
 */
package com.fennotro.domain.share

enum class PackageName(val value: String) {
    UNKNOWN(""),
    FACEBOOK("com.facebook.katana"),
    /**
     * FACEBOOK_STORIES uses FACEBOOK's package, so both always report the same install state.
     */
    FACEBOOK_STORIES("com.facebook.katana"),
    WHATSAPP("com.whatsapp"),
    INSTAGRAM("com.instagram.android"),
    TIKTOK("com.zhiliaoapp.musically"),
    MESSENGER("com.facebook.orca"),
    TWITTER("com.twitter.android"),
    SNAPCHAT("com.snapchat.android"),
    KAKAO_TALK("com.kakao.talk"),
    LINE("jp.naver.line.android")
}
