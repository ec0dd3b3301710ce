package com.fennotro.network.model

import Tb.b_2

/**
 * defaultMessage is non-null and has no default value.
 */
data class WithdrawalMessage(
    @b_2("default_msg")
    val defaultMessage: String
)
