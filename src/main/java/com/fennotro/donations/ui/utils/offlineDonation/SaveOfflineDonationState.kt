/*
 * Tracks saving an offline donation through Initial, Loading, Complete and Error, with only Error
 * holding an Errors value.
 */
package com.fennotro.donations.ui.utils.offlineDonation

import com.fennotro.common.Errors

sealed class SaveOfflineDonationState {
    object Initial : SaveOfflineDonationState()
    object Loading : SaveOfflineDonationState()
    object Complete : SaveOfflineDonationState()
    data class Error(val errors: Errors) : SaveOfflineDonationState()
}
