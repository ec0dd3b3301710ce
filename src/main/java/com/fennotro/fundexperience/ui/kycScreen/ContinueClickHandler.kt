/*
 * No-argument callback that forwards each invocation to the KYC view model's onContinueClicked.
 */
package com.fennotro.fundexperience.ui.kycScreen

import com.fennotro.fundexperience.ui.viewModels.FundraiserKYCViewModel

class ContinueClickHandler(private val viewModel: FundraiserKYCViewModel): () -> Unit {
    override fun invoke() {
        viewModel.onContinueClicked()
    }
}
