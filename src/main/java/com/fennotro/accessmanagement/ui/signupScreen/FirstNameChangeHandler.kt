/*
 * Callable that writes each new first-name string into the view model's firstName state.
 */
package com.fennotro.accessmanagement.ui.signupScreen

class FirstNameChangeHandler(private val viewModel: SignUpScreenViewModel) :
    (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.firstName.value = it
    }
}
