/*
 * Failure form of AccountDetail that adds a message and a map of error strings.
 */
package com.FennoTro.data.model

open class AccountDetailError(
    status: Int,
    val message: String,
    val error: Map<String, String>
) : AccountDetail(status)
