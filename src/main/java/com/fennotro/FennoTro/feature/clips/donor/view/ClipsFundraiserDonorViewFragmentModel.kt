/*
 * Carries the values a donor-facing fundraiser clip view displays, along with the callbacks it
 * runs when a user acts. Amounts come both as raw Longs and as localized text.
 */
package com.FennoTro.FennoTro.feature.clips.donor.view

import com.fennotro.common.utility.CustomProgressBar

/**
 * Data-class equality also compares the lambda fields by reference, so two otherwise equal models
 * with new callback instances are not equal.
 */
data class ClipsFundraiserDonorViewFragmentModel(
    val campaignName: String,
    val amountRaised: Long,
    val localizedAmountRaisedText: String,
    val goalAmount: Long,
    val localizedGoalAmountText: String,
    val campaignCaption: String,
    val donationCount: Int,
    val onDonationIconClick: () -> Unit,
    val commentCount: Int,
    val onCommentIconClick: () -> Unit,
    val updateCount: Int,
    val onUpdateIconClick: () -> Unit,
    val isPreview: Boolean,
    val showPreviewMessage: () -> Unit,
    val progressBar: CustomProgressBar,
    val isTurnOffDonation: Boolean?,
    val onDonateClick: () -> Unit,
    val onShareClick: () -> Unit,
    val videoAsset: ClipsFundraiserDonorViewVideoAsset,
    val fundId: Long,
    val distinctId: String?,
    val logEvent: (String) -> Unit,
)
