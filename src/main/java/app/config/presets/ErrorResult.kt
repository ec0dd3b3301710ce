/*
 * Opens the sealed submit result hierarchy with an error case that wraps an Errors value.
 */
package app.config.presets

import com.fennotro.common.Errors

sealed class SubmitResult {
    data class Error(val errors: Errors) : SubmitResult()
}
