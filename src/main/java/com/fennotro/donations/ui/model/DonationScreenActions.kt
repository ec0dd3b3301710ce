/*
 * Bundles the suspend callbacks that the donations screen calls; three of them take an Int
 * argument.
 */
package com.fennotro.donations.ui.model

data class DonationScreenActions(
    val thankAllDonors: suspend () -> Unit,
    val thankDonor: suspend (Int) -> Unit,
    val deleteOfflineDonation: suspend (Int) -> Unit,
    val makeDonationAnonymous: suspend (Int) -> Unit
)
