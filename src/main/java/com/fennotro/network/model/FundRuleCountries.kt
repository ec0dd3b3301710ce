/*
 * Gson maps the JSON country lists for fund rules, split into personal and charity funds.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class FundRuleCountries(
    @SerializedName("personal")
    val personal: List<FundRulesCountry>,
    @SerializedName("charity")
    val charity: List<FundRulesCountry>,
)
