/*
 * Stores each phone number edit in the view model with leading and trailing whitespace trimmed.
 */
package com.fennotro.fundexperience.ui.kycScreen

import com.fennotro.fundexperience.ui.viewModels.FundraiserKYCViewModel

class PhoneNumberListener (private val viewModel: FundraiserKYCViewModel): (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.phoneNumber.value = it.trim()
    }
}
