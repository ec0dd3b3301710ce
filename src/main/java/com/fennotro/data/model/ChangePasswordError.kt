/*
 * Failure form of ChangePassword that adds a message and a map of error strings.
 */
package com.FennoTro.data.model

open class ChangePasswordError(
    status: Int,
    val message: String,
    val error: Map<String, String>
) : ChangePassword(status)
