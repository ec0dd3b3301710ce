/*
 * Error variant of SignUpUiState; its hashCode adds a fixed constant to errorMessage's hash.
 */
package app.signup.ui

data class ErrorState(val errorMessage: String) : SignUpUiState() {
    override fun hashCode(): Int = errorMessage.hashCode() + true.hashCode() * 31

    override fun toString(): String = "Error(dataErrorState=true, errorMessage=$errorMessage)"
}
