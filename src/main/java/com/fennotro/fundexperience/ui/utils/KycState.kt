/*
 * Closed set of KYC progress states.
 */
package com.fennotro.fundexperience.ui.utils

sealed class KycState {
    object Initial : KycState()
    object Loading : KycState()
    /**
     * Carries a plain String message, and dataErrorState defaults to false.
     */
    data class Error(val dataErrorState: Boolean = false, val errorMessage: String) : KycState()
    object Completed : KycState()
}
