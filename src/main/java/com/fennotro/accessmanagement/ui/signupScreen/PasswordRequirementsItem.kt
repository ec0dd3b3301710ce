/*
 * Shows the password requirements checklist as a lazy list item, fed with the view model's current
 * password value, and passes allRequirementsMatch as onPasswordMeetsAllRequirements; the scope
 * parameter is not used.
 */
package com.fennotro.accessmanagement.ui.signupScreen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fennotro.dsm.widgets.PasswordRequirementComponent

/**
 * A LazyColumn item that displays the password requirements checklist.
 */
class PasswordRequirementsItem(
    private val viewModel: SignUpScreenViewModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        PasswordRequirementComponent(
            password = viewModel.password.value,
            onPasswordMeetsAllRequirements = viewModel.allRequirementsMatch
        )
    }
}
