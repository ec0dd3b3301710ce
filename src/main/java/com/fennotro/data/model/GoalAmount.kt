/*
 * Pairs an amount with a currency code; amount defaults to 0.
 */
package com.fennotro.data.model

data class GoalAmount(
    val amount: Int? = 0,
    val currencyCode: String? = null
)
