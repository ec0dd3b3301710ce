/*
 * Stores each postcode edit in the view model exactly as typed.
 */
package com.fennotro.fundexperience.ui.kycScreen

import com.fennotro.fundexperience.ui.viewModels.FundraiserKYCViewModel

class PostCodeListener (private val viewModel: FundraiserKYCViewModel): (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.postCode.value = it
    }
}
