/*
 * Carries one donation's display fields, and only the profile picture URL may be null.
 */
package com.FennoTro.FennoTro.feature.donations.thanks

data class ThankDonationViewData(
    val name: String,
    val createdAt: String,
    val amount: String,
    val profilePicUrl: String?
) {
    /**
     * Takes the text before the first space, e.g. "Ana Maria Silva" gives "Ana", and returns a
     * name with no space whole.
     */
    val firstName: String
        get() = this.name.substringBefore(" ")
}
