/*
 * Holds one country's withdrawal texts, requirements and currencies as Gson parses them.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

/**
 * The country code arrives under the JSON key value.
 */
data class FundRulesCountry(
    @SerializedName("withdrawal_msg")
    val withdrawalMessage: String,
    @SerializedName("charity_withdrawal_msg")
    val charityWithdrawalMessage: String,
    @SerializedName("requirements")
    val requirements: List<String>,
    @SerializedName("currencies")
    val currencies: List<String>,
    @SerializedName("value")
    val countryCode: String
)
