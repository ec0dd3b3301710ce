@file:JvmName("ProfileSocialTypeKt")

package com.fennotro.network.model.profiles.social

import com.fennotro.network.graphql.type.ProfileSocialTypeValues

/**
 * The result type is inferred as ProfileSocialType, and with no else branch a new generated
 * constant fails compilation here.
 */
fun ProfileSocialTypeValues.toProfileSocialType() =
  when (this) {
    ProfileSocialTypeValues.INSTAGRAM -> ProfileSocialType.Instagram
    ProfileSocialTypeValues.TIKTOK -> ProfileSocialType.Tiktok
    ProfileSocialTypeValues.X -> ProfileSocialType.X
    ProfileSocialTypeValues.FACEBOOK -> ProfileSocialType.Facebook
    ProfileSocialTypeValues.LINKTREE -> ProfileSocialType.Linktree
    ProfileSocialTypeValues.YOUTUBE -> ProfileSocialType.Youtube
    ProfileSocialTypeValues.LINKEDIN -> ProfileSocialType.LinkedIn
    ProfileSocialTypeValues.TWITCH -> ProfileSocialType.Twitch
    ProfileSocialTypeValues.SPOTIFY -> ProfileSocialType.Spotify
    // Unrecognised server values become Unknown instead of a real platform, unlike cause types,
    // which fall back to Community.
    ProfileSocialTypeValues.UNKNOWN__ -> ProfileSocialType.Unknown
  }
