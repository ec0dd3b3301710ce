/*
 * Serializable base type for account detail results, holding only a numeric status.
 */
package com.FennoTro.data.model

import java.io.Serializable

open class AccountDetail(val status: Int) : Serializable
