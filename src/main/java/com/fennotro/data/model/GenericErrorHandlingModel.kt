/*
 * Mutable holder pairing a numeric code and message with an error flag.
 */
package com.FennoTro.data.model

data class GenericErrorHandlingModel(
        var code: Int,
        var message: String,
        var hasError: Boolean
)
