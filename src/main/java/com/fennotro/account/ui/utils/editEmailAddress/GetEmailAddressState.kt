/*
 * States of fetching an email address: idle, loading, a finished result or a failure holding
 * Errors.
 */
package com.fennotro.account.ui.utils.editEmailAddress

import com.fennotro.common.Errors
import com.fennotro.network.model.EmailAddressResponse

sealed class GetEmailAddressState {
    object Initial : GetEmailAddressState()
    object Loading : GetEmailAddressState()
    /**
     * The response is nullable, so Completed may hold no address.
     */
    data class Completed(val emailAddressResponse: EmailAddressResponse?) : GetEmailAddressState()
    data class Error(val errors: Errors) : GetEmailAddressState()
}
