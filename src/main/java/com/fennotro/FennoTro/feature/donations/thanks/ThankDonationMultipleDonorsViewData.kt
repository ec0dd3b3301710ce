/*
 * Pairs a displayed name with the count of other donors.
 */
package com.FennoTro.FennoTro.feature.donations.thanks

data class ThankDonationMultipleDonorsViewData(
    val name: String,
    val othersAmount: Int
)
