/*
 * Shows the continue button with the terms and conditions as a lazy list item while the soft
 * keyboard is up; a click calls the view model's onSignUp through OnSignUpAction.
 */
package com.fennotro.accessmanagement.ui.signupScreen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import com.fennotro.common.util.keyboard.isKeyboardShown

/**
 * A LazyColumn item that displays the CONTINUE button, only
 * while the keyboard is shown.
 */
class ContinueButtonItem(
    private val viewModel: SignUpScreenViewModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val keyboardShown by isKeyboardShown()
        // When the keyboard is hidden, the item emits nothing. The scope parameter is not used.
        if (keyboardShown) {
            ContinueButtonAndTermsAndConditions(
                continueButtonEnabled = viewModel.isContinueButtonEnabled(),
                onClick = OnSignUpAction(viewModel)
            )
        }
    }
}
