/*
 * Models loading the offline-donation screen info as Initial, Loading, Complete or Error, where
 * only Error carries the Errors that occurred.
 */
package com.fennotro.donations.ui.utils.offlineDonation

import com.fennotro.common.Errors

sealed class GetOfflineDonationScreenInfoState {
    object Initial : GetOfflineDonationScreenInfoState()
    object Loading : GetOfflineDonationScreenInfoState()
    object Complete : GetOfflineDonationScreenInfoState()
    data class Error(val errors: Errors) : GetOfflineDonationScreenInfoState()
}
