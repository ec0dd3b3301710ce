/*
 * Closed set of signup states; only Error carries data, and its dataErrorState flag defaults to
 * false, so a message alone is enough.
 */
package com.fennotro.accessmanagement.ui.signupScreen

sealed class SignupState {

    object Initial : SignupState()
    object Loading : SignupState()
    data class Error(val dataErrorState: Boolean = false, val errorMessage: String) : SignupState()
    object Completed : SignupState()
    object EmailAlreadyExists : SignupState()
}
