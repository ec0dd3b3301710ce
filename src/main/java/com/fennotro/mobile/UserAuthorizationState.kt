/*
 * States of a user authorization request: idle, loading, failed with Errors, or complete.
 */
package com.fennotro.mobile

import com.fennotro.common.Errors

internal sealed class UserAuthorizationState {
    object Initial : UserAuthorizationState()
    object Loading : UserAuthorizationState()
    data class Error(val errors: Errors) : UserAuthorizationState()
    object Complete : UserAuthorizationState()
}
