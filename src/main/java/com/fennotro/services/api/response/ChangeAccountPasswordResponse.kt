/*
 * Mutable holder for a password-change result: status code, message, error flag and a replacement
 * token.
 */
package com.FennoTro.services.api.response

data class ChangeAccountPasswordResponse(
    var code: Int,
    var message: String,
    var hasError: Boolean,
    var newToken: String
)
