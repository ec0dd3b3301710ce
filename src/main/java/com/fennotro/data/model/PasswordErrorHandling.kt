/*
 * Mutable error result; the defaults mean no error, code zero, empty strings.
 */
package com.FennoTro.data.model

data class PasswordErrorHandling
constructor(
        var hasError: Boolean = false,
        var code: Int = 0,
        var message: String = "",
        var newToken: String = ""
)
