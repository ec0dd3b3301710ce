/*
 * Bundles a fund's details, goal amounts, currency, category, location, media and switch settings
 * into one immutable value; every field has a default, so callers can build it from named
 * arguments and change it with copy.
 */
package com.fennotro.data.model

/**
 * Most text fields default to "" yet accept null, while userDefinedGoalAmount defaults to null and
 * suggestedGoalAmount and smartGoalAmount to 0.
 */
data class ManageEditScreenData(
    val fundId: Int? = null,
    val fundName: String? = "",
    val userDefinedGoalAmount: Int? = null,
    val suggestedGoalAmount: Int = 0,
    val smartGoalAmount: Int = 0,
    val currencySymbol: String? = "",
    val currency: String? = "",
    val campaignImageUrl: String? = "",
    val fundDescription: String? = "",
    val fundUrl: String? = "",
    val categoryId: Int? = 0,
    val categoryName: String? = "",
    val countryName: String? = "",
    val countryCode: String? = "",
    val zipCode: String? = "",
    val status: Int? = null,
    val mediaType: Int? = null,
    val mediaId: String? = null,
    val isCharity: Boolean = false,
    val turnOffDonations: Boolean? = null,
    val donationsCommentsEnabled: Boolean? = null,
    val appearInSearchEnabled: Boolean? = null,
    val playbackId: String? = null
)
