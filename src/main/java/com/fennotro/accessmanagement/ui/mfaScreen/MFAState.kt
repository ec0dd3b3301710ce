/*
 * Closed set of MFA screen states; every case is a singleton object except Error, which carries an
 * Errors value, so an exhaustive when needs no else branch.
 */
package com.fennotro.accessmanagement.ui.mfaScreen

import com.fennotro.common.Errors

sealed class MFAState {
    object Initial : MFAState()
    object Loading : MFAState()
    object Verifying : MFAState()
    data class Error(val error: Errors) : MFAState()
    object Verified : MFAState()
    object Unverified : MFAState()
    object NumberAdded : MFAState()
    object NumberVerified : MFAState()
    object WrongCode: MFAState()
    object CredentialsExpired: MFAState()
    object DeviceRegistrationError: MFAState()
    object CheckPin: MFAState()
}
