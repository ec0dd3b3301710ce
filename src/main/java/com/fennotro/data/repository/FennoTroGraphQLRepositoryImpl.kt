/*
 * Serves GraphQL-backed fundraiser features by forwarding each call unchanged to the injected
 * GraphQL data source. These cover smart links, smart goals, suggested goal amounts and suggested
 * share text. Each return type is inferred from the matching data source method, so a change there
 * changes this class's signatures too.
 */
package com.fennotro.data.repository

import com.fennotro.network.graphql.type.SuggestedGoalRequestSource
import com.fennotro.network.graphql.type.SuggestedGoalType
import com.fennotro.network.graphql.type.SuggestedShareTextPersona
import com.fennotro.network.graphql.type.SuggestedShareTextPlatform
import com.fennotro.network.remote.FennoTroGraphQLDataSource

/**
 * Implementation of [FennoTroGraphQLRepository]
 */
class FennoTroGraphQLRepositoryImpl(
    private val fennoTroGraphQLDataSource: FennoTroGraphQLDataSource
) : FennoTroGraphQLRepository {

    override suspend fun createSmartLink(fundId: String) = fennoTroGraphQLDataSource.createSmartLink(fundId)

    override suspend fun getFundraiserSmartGoals(fundId: String) = fennoTroGraphQLDataSource.getFundraiserSmartGoals(fundId)

    /**
     * source, type and amount go to the data source unchanged; no range check is done here.
     */
    override suspend fun getFundraiserSuggestedGoalAmount(
        fundId: String,
        source: SuggestedGoalRequestSource,
        type: SuggestedGoalType,
        amount: Int
    ) = fennoTroGraphQLDataSource.getFundraiserSuggestedGoalAmount(fundId, source, type, amount)

    override suspend fun getFundraiserSuggestedShareText(
        fundId: String,
        persona: SuggestedShareTextPersona,
        platform: SuggestedShareTextPlatform,
        locale: String
    ) = fennoTroGraphQLDataSource.getFundraiserSuggestedShareText(fundId, persona, platform, locale)

    /**
     * goalAmount and minAmount are nullable and forwarded as they are. Any default applied when
     * they are null happens in the data source or the server, not here.
     */
    override suspend fun updateFundraiserSmartGoals(
        fundId: String,
        enabled: Boolean,
        goalAmount: Int?,
        minAmount: Int?
    ) = fennoTroGraphQLDataSource.updateFundraiserSmartGoals(fundId, enabled, goalAmount, minAmount)
}
