/*
 * Sealed set of states for loading donations, checking the active fund, sending a thank-you and
 * saving its template; only Error carries data, an Errors value, and all the others are singleton
 * objects.
 */
package com.fennotro.donations.ui.utils

import com.fennotro.common.Errors

sealed class GetDonationsState {
    object Initial : GetDonationsState()
    object Loading : GetDonationsState()
    data class Error(val errors: Errors) : GetDonationsState()
    object Completed : GetDonationsState()

    object FetchingMoreDonations : GetDonationsState()
    object ShowEmptyState: GetDonationsState()
    object NoActiveFund: GetDonationsState()

    object GetActiveFundCompleted: GetDonationsState()
    object SendThankYouCompleted: GetDonationsState()
    object SaveThankYouTemplateLoading: GetDonationsState()
    object SaveThankYouTemplateCompleted: GetDonationsState()
}
