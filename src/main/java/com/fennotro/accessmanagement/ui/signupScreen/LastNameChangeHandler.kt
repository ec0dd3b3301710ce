/*
 * Callable that writes each new last-name string into the view model's lastName state.
 */
package com.fennotro.accessmanagement.ui.signupScreen

class LastNameChangeHandler(private val viewModel: SignUpScreenViewModel) :
    (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.lastName.value = it
    }
}
