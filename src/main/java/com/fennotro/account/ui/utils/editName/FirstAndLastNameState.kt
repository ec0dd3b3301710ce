/*
 * States of fetching the first and last name, with the same four cases as the email fetch.
 */
package com.fennotro.account.ui.utils.editName

import com.fennotro.common.Errors
import com.fennotro.network.model.AccountNameModel

sealed class FirstAndLastNameState {
    object Initial : FirstAndLastNameState()
    object Loading : FirstAndLastNameState()
    /**
     * The model is nullable, so a completed fetch can still hold no name.
     */
    data class Completed(val accountNameModel: AccountNameModel?) : FirstAndLastNameState()
    data class Error(val errors: Errors) : FirstAndLastNameState()
}
