package com.fennotro.network.model

import Tb.b_2

/**
 * Uses the same personal/charity split as FundRuleCountries, with one message each.
 */
data class FundRulesWithdrawalMessaging(
    @b_2("personal")
    val personal: WithdrawalMessage,
    @b_2("charity")
    val charity: WithdrawalMessage
)
