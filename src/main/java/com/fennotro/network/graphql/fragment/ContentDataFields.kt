/*
 * Holds the fields of the ContentDataFields fragment, which are __typename plus one nullable
 * member per type condition: OnFundraiser with money amounts and counts, and OnCharity with
 * aggregates and a logo.
 */
package com.fennotro.network.graphql.fragment

import com.fennotro.network.graphql.type.CurrencyCode

data class ContentDataFields(
    val __typename: String,
    val onFundraiser: OnFundraiser?,
    val onCharity: OnCharity?,
) {
    data class OnFundraiser(
        val id: String,
        val title: String,
        val fundSlug: String,
        val goalAmount: GoalAmount,
        val currentAmount: CurrentAmount,
        val donationCount: Int,
        val mediaUrl: Any?,
    )

    data class GoalAmount(
        val amount: Any,
        val currencyCode: CurrencyCode,
    )

    data class CurrentAmount(
        val amount: Any,
        val currencyCode: CurrencyCode,
    )

    data class OnCharity(
        val id: String,
        val name: String,
        val charitySlug: String?,
        val charityAggregates: CharityAggregates?,
        val logo: Logo?,
    )

    data class CharityAggregates(
        val totalFundraisers: Int?,
    )

    data class Logo(
        val url: Any,
    )
}
