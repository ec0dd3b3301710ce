/*
 * Top-level fund rules reply, where Gson fills the country lists and the withdrawal messaging from
 * JSON.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class FundRulesResponse(
    @SerializedName("countries")
    val countries: FundRuleCountries,
    @SerializedName("withdrawal_messaging")
    val withdrawalMessaging: FundRulesWithdrawalMessaging
)
