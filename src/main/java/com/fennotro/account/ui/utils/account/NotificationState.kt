package com.fennotro.account.ui.utils.account

import com.fennotro.common.Errors

/**
 * The NotificationState sealed class represents the different states of notification-related operations.
 */
sealed class NotificationState {

    /**
     * Represents the initial state of notification-related operations.
     */
    object Initial : NotificationState()

    /**
     * Represents the loading state while notification-related operations are being processed.
     */
    object Loading : NotificationState()

    /**
     * Represents the completion state of notification-related operations.
     */
    object Complete : NotificationState()

    /**
     * Represents an error state with an associated error.
     * @param errors The error associated with the operation.
     */
    data class Error(val errors: Errors) : NotificationState()
}
