/*
 * Holds the mutable values that one say-thanks card shows and launches with.
 */
package com.FennoTro.FennoTro.feature.donations.page.view

class SayThanksCardModel (
    var lastName: String = "",
    var lastDonationId: Long = 0,
    var donationsIdList: ArrayList<Long> = ArrayList()
)
