/*
 * Shows the continue button and terms as a lazy list item only while the keyboard is shown, taking
 * its enabled state and click handling from the KYC view model.
 */
package com.fennotro.fundexperience.ui.kycScreen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fennotro.common.util.keyboard.isKeyboardShown
import com.fennotro.fundexperience.ui.viewModels.FundraiserKYCViewModel

class ContinueButtonItem(
    private val viewModel: FundraiserKYCViewModel
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        if (isKeyboardShown().value) {
            // The enabled flag is re-read from the view model each time this composes.
            ContinueButtonAndTermsAndConditions(
                continueButtonEnabled = viewModel.isContinueButtonEnabled(),
                onClick = {
                    viewModel.onContinueClicked()
                }
            )
        }
    }
}
