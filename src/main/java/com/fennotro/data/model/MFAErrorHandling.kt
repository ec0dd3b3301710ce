/*
 * Mutable error result; every field has a default, so it can be built with no arguments.
 */
package com.FennoTro.data.model

data class MFAErrorHandling(
    var hasError: Boolean = false,
    var code: Int = 0,
    var message: String = "",
    var MFAToken: String = ""
)
