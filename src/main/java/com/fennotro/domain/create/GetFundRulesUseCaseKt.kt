/*
 * Helpers that choose a matched country rule's withdrawal message and requirements, and use
 * defaults when no country matched.
 */
@file:JvmName("GetFundRulesUseCaseKt")

package com.fennotro.domain.create

import com.fennotro.network.model.FundRulesCountry

internal fun getWithdrawalMessage(
    country: FundRulesCountry?,
    isPersonalFund: Boolean,
    defaultWithdrawalMessage: String
) = country?.run {
    if (isPersonalFund) {
        getPersonalWithdrawalMessage(this, defaultWithdrawalMessage)
    } else {
        getCharityWithdrawalMessage(this)
    }
} ?: defaultWithdrawalMessage

/**
 * A personal rule's own message is used only when it lists requirements; otherwise the default
 * applies.
 */
private fun getPersonalWithdrawalMessage(
    country: FundRulesCountry,
    defaultWithdrawalMessage: String
) = if (country.requirements.isNotEmpty()) {
    country.withdrawalMessage
} else {
    defaultWithdrawalMessage
}

private fun getCharityWithdrawalMessage(country: FundRulesCountry) = country.charityWithdrawalMessage


/**
 * Charity funds always get an empty list, and so does a personal fund with no matched country.
 */
internal fun getRequirements(country: FundRulesCountry?, isPersonalFund: Boolean) =
    if (isPersonalFund) {
        country?.requirements ?: listOf()
    } else {
        listOf()
    }
