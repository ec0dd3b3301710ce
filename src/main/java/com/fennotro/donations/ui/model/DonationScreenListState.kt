/*
 * Holds the donation list to render and its loading flag, plus a load-more callback and a flag
 * that says whether more donations exist.
 */
package com.fennotro.donations.ui.model

import com.fennotro.data.model.DonationsDonorInformation

data class DonationScreenListState(
    val showLoadingProgressBar: Boolean,
    val donations: List<DonationsDonorInformation>,
    val loadMoreDonations: () -> Unit,
    val hasMoreDonations: Boolean
)
