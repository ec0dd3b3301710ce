/*
 * Sealed story-step states where ContinueToNextScreen is distinct from Completed, so a when can
 * treat moving on and finishing separately.
 */
package com.fennotro.fundexperience.ui.utils

import com.fennotro.common.Errors

sealed class CreateStoryState {
    object Initial : CreateStoryState()
    object Loading : CreateStoryState()
    data class Error(val errors: Errors) : CreateStoryState()
    object ContinueToNextScreen : CreateStoryState()
    object Completed : CreateStoryState()
}
