package com.fennotro.network.model

import Tb.b_2

/**
 * countryCode uses the key "value"; keep that key when renaming.
 */
data class FundRulesCountry(
    @b_2("withdrawal_msg")
    val withdrawalMessage: String,
    @b_2("charity_withdrawal_msg")
    val charityWithdrawalMessage: String,
    @b_2("requirements")
    val requirements: List<String>,
    @b_2("currencies")
    val currencies: List<String>,
    @b_2("value")
    val countryCode: String
)
