/*
 * Defines a sealed submit status with an error case that wraps an Errors value.
 */
package app.config.presets

import com.fennotro.common.Errors

sealed class SubmitStatus {
    data class Error(val errors: Errors) : SubmitStatus()
}
