/*
 * Text-change callback that writes each new country string into the view model's country value
 * unchanged.
 */
package com.fennotro.fundexperience.ui.kycScreen

import com.fennotro.fundexperience.ui.viewModels.FundraiserKYCViewModel

class OnCountryChanged(
    private val viewModel: FundraiserKYCViewModel
): (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.country.value = it
    }
}
