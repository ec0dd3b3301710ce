package com.fennotro.account.ui.utils.account

import com.fennotro.common.Errors

/**
 * A sealed class representing the different states of the message sending process.
 */
sealed class PostMessageStatusState {

    /**
     * Represents the initial state before any message sending operation starts.
     */
    object Initial : PostMessageStatusState()

    /**
     * Represents the state when the message sending operation is in progress.
     */
    object Loading : PostMessageStatusState()

    /**
     * Represents the state when the message sending operation is completed successfully.
     */
    object Complete : PostMessageStatusState()

    /**
     * Represents the state when an error occurs during the message sending operation.
     * It contains the details of the error.
     */
    data class Error(val error: Errors) : PostMessageStatusState()
}
