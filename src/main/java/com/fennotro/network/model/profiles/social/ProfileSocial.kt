/*
 * Pairs a social entry's id with its platform type, made Parcelable by @Parcelize.
 */
package com.fennotro.network.model.profiles.social

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileSocial(val id: String, val type: ProfileSocialType) : Parcelable
