/*
 * Models one donation for display and builds it from a network DonationModel, with defaults in
 * place of missing values. emptyDonationsDonorInformation returns an all-zero, all-blank value.
 */
package com.fennotro.data.model

import com.fennotro.common.util.stringutil.StringUtil
import com.fennotro.network.model.DonationModel

data class DonationsDonorInformation(
    val donationId: Long,
    val donorName: String,
    val donationAmount: Int,
    val donationComment: String,
    val sayThanks: Boolean,
    val donationDate: String,
    val donationTime: String,
    val donorAvatar: String,
    val isOfflineDonation: Boolean,
    val isAnonymous: Boolean,
) {
    companion object {
        fun emptyDonationsDonorInformation(): DonationsDonorInformation =
            DonationsDonorInformation(
                donationId = 0L,
                donationAmount = 0,
                donorName = "",
                donationComment = "",
                sayThanks = false,
                donationDate = "",
                donationTime = "",
                donorAvatar = "",
                isOfflineDonation = false,
                isAnonymous = false
            )


        /**
         * Because this extension is declared inside the companion, callers elsewhere must bring it
         * into scope, for example by importing it, before they can call it on a DonationModel.
         */
        fun DonationModel.toDonationsDonorInformation(): DonationsDonorInformation {
            // A missing id or amount becomes 0, which matches the empty value.
            val donationId = this.donationId ?: 0L
            val donationAmount = this.amount ?: 0
            val sayThanks = this.thankYouSent?.isEmpty() == true
            // The date text is computed once and feeds both donationDate and StringUtil.timeSince;
            // if the value is null, toString yields the text "null".
            val donationDate = this.createdAt.toString()
            return DonationsDonorInformation(
                donationId = donationId,
                donationAmount = donationAmount,
                donorName = this.name.toString(),
                donationComment = this.comment.toString(),
                sayThanks = sayThanks,
                donationDate = donationDate,
                donationTime = StringUtil.timeSince(donationDate),
                donorAvatar = this.profileUrl.toString(),
                isOfflineDonation = this.isOffline,
                isAnonymous = this.isAnonymous
            )
        }
    }
}
