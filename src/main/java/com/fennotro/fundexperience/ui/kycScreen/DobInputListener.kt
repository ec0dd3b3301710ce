/*
 * Updates the view model's dob with the result of formatDobInput for each text change, not with
 * the raw input.
 */
package com.fennotro.fundexperience.ui.kycScreen

import com.fennotro.fundexperience.ui.viewModels.FundraiserKYCViewModel

class DobInputListener (private val viewModel: FundraiserKYCViewModel) : (String) -> Unit{
    override fun invoke(it: String) {
        viewModel.dob.value = viewModel.formatDobInput(it)
    }
}
