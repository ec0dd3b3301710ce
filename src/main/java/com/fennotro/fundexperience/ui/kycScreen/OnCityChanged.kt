/*
 * Text-change callback that stores each new city string in the view model's city value.
 */
package com.fennotro.fundexperience.ui.kycScreen

import com.fennotro.fundexperience.ui.viewModels.FundraiserKYCViewModel

class OnCityChanged(
    private val viewModel: FundraiserKYCViewModel
): (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.city.value = it
    }
}
