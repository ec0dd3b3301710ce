package com.fennotro.network.model

import Tb.b_2

/**
 * Groups per-type country rules with per-type withdrawal messaging.
 */
data class FundRulesResponse(
    @b_2("countries")
    val countries: FundRuleCountries,
    @b_2("withdrawal_messaging")
    val withdrawalMessaging: FundRulesWithdrawalMessaging
)
