/*
 * States of an email-address edit; only Error carries data, a single Errors value.
 */
package com.fennotro.account.ui.utils.editEmailAddress

import com.fennotro.common.Errors

sealed class EditEmailAddressState {
    object Initial : EditEmailAddressState()
    object Loading : EditEmailAddressState()
    data class Error(val errors: Errors) : EditEmailAddressState()
    /**
     * Separate from Error, so an already-taken address is reported without an Errors value.
     */
    object EmailAlreadyExists : EditEmailAddressState()
    object Updated : EditEmailAddressState()
}
