/*
 * Sign-out progress states: initial, loading, complete, a device-registration failure, or an error
 * carrying Errors.
 */
package com.fennotro.common.util.state

import com.fennotro.common.Errors

sealed class SignOutState {
    object Initial : SignOutState()
    object Loading : SignOutState()
    object DeviceRegistrationError : SignOutState()
    object Complete : SignOutState()
    data class Error(val errors: Errors) : SignOutState()
}
