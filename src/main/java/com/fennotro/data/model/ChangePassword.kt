/*
 * Serializable base type for password change results, holding only a numeric status.
 */
package com.FennoTro.data.model

import java.io.Serializable

open class ChangePassword(val status: Int) : Serializable
