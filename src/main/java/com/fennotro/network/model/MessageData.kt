package com.fennotro.network.model

import Tb.b_2

/**
 * Day counts and dates are kept as strings, and every field is nullable with no default.
 */
data class MessageData(
    @b_2("FIRST_NAME")
    val firstName: String?,
    @b_2("DAYS")
    val days: String?,
    @b_2("DAYS_REMAINING")
    val daysRemaining: String?,
    @b_2("DATE_DISABLED")
    val dateDisabled: String?,
    @b_2("DATE_REFUNDED")
    val dateRefunded: String?
)
