package com.fennotro.network.model

import Tb.b_2

/**
 * Rule countries are listed separately for personal and charity fundraisers.
 */
data class FundRuleCountries(
    @b_2("personal")
    val personal: List<FundRulesCountry>,
    @b_2("charity")
    val charity: List<FundRulesCountry>,
)
