/*
 * Holds one profile entry, an Npo or Fundraiser, as a Parcelable; the nullable fields may be
 * absent for an entry.
 */
package com.fennotro.network.model.profiles

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentData(val type: ProfileContentType,
                       val id: String,
                       val title: String,
                       val mediaUrl: String?,
                       val slug: String?,
                       val goalAmount: MoneyDto?,
                       val currentAmount: MoneyDto?,
                       val donationCount: Int?,
                       val totalFundraisers: Int?): Parcelable
