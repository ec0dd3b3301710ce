/*
 * Groups the withdrawal message for personal funds and the one for charity funds.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class FundRulesWithdrawalMessaging(
    @SerializedName("personal")
    val personal: WithdrawalMessage,
    @SerializedName("charity")
    val charity: WithdrawalMessage
)
