/*
 * Calls generated GraphQL queries and mutations through GraphQLService for smart goals, suggested
 * goal amounts, suggested share text and smart links. Four methods assert the service result with
 * !!, so a null result surfaces as a NullPointerException in the caller. Only the smart-goal
 * update hands back a nullable result. Apart from renaming some parameters, each method passes its
 * arguments through unchanged.
 */
package com.fennotro.network.remote

import com.fennotro.network.graphql.CreateSmartLinkMutation
import com.fennotro.network.graphql.GetFundraiserByFundIdQuery
import com.fennotro.network.graphql.GetFundraiserSuggestedGoalAmountQuery
import com.fennotro.network.graphql.GetFundraiserSuggestedShareTextQuery
import com.fennotro.network.graphql.GraphQLService
import com.fennotro.network.graphql.UpdateFundraiserMutation
import com.fennotro.network.graphql.type.SuggestedGoalRequestSource
import com.fennotro.network.graphql.type.SuggestedGoalType
import com.fennotro.network.graphql.type.SuggestedShareTextPersona
import com.fennotro.network.graphql.type.SuggestedShareTextPlatform

class FennoTroGraphQLDataSource(
    private val fennoTroGraphQLService: GraphQLService,
) {
    suspend fun getFundraiserSmartGoals(fundId: String): GetFundraiserByFundIdQuery.FundraiserByFundId =
        fennoTroGraphQLService.getFundraiserSmartGoals(fundId)!!

    /**
     * Arguments are passed positionally in declaration order, so the service's parameter order
     * must match.
     */
    suspend fun getFundraiserSuggestedGoalAmount(
        fundId: String,
        requestSource: SuggestedGoalRequestSource,
        type: SuggestedGoalType,
        percentileToAchieve: Int
    ): GetFundraiserSuggestedGoalAmountQuery.SuggestedGoalAmount =
        fennoTroGraphQLService.getFundraiserSuggestedGoalAmount(
            fundId, requestSource, type, percentileToAchieve
        )!!

    /**
     * previousSuggestion is sent as the service's sharePurpose argument and defaults to null.
     */
    suspend fun getFundraiserSuggestedShareText(
        fundId: String,
        persona: SuggestedShareTextPersona,
        platform: SuggestedShareTextPlatform,
        previousSuggestion: String? = null
    ): GetFundraiserSuggestedShareTextQuery.Fundraiser =
        fennoTroGraphQLService.getFundraiserSuggestedShareText(
            fundId = fundId,
            persona = persona,
            platform = platform,
            sharePurpose = previousSuggestion
        )!!

    suspend fun createSmartLink(fundId: String): CreateSmartLinkMutation.CreateSmartLink =
        fennoTroGraphQLService.createSmartLink(fundId)!!

    /**
     * Parameters are renamed on the way through: enableSmartGoals becomes isSmartGoal, goalAmount
     * becomes amount, and minimumDonationAmount becomes mostEffectiveAmount; null amounts pass
     * through unchanged.
     */
    suspend fun updateFundraiserSmartGoals(
        fundId: String,
        enableSmartGoals: Boolean,
        goalAmount: Int?,
        minimumDonationAmount: Int?
    ): UpdateFundraiserMutation.Fundraiser? =
        fennoTroGraphQLService.updateFundraiserSmartGoals(
            fundId = fundId,
            isSmartGoal = enableSmartGoals,
            amount = goalAmount,
            mostEffectiveAmount = minimumDonationAmount
        )
}
