/*
 * Serializable card summary holding an id, the last four digits, the expiry month and year, and
 * flagBrand.
 */
package com.FennoTro.data.model

import java.io.Serializable

open class CreditCard(val id: Int, val lastFourDigits: String, val expMonth: Int, val expYear: Int,
                      val flagBrand: String) : Serializable
