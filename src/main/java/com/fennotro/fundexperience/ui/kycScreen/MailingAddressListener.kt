/*
 * Copies each mailing address text change into the view model unchanged, without trimming.
 */
package com.fennotro.fundexperience.ui.kycScreen

import com.fennotro.fundexperience.ui.viewModels.FundraiserKYCViewModel

class MailingAddressListener (private val viewModel: FundraiserKYCViewModel): (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.mailingAddress.value = it
    }
}
