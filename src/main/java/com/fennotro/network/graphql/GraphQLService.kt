/*
 * Wraps an ApolloClient to run fundraiser GraphQL queries and mutations. Each method builds one
 * operation from its arguments, executes it and returns one nested object from the response data.
 * A missing data block or any null link on the way yields null. The only shared state is the
 * injected client, and the methods can be called in any order.
 */
package com.fennotro.network.graphql

import com.apollographql.apollo3.api.present

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional

import com.fennotro.network.graphql.type.CreateSmartLinkInput
import com.fennotro.network.graphql.type.FundraiserInput
import com.fennotro.network.graphql.type.SuggestedGoalRequestSource
import com.fennotro.network.graphql.type.SuggestedGoalType
import com.fennotro.network.graphql.type.SuggestedShareTextPersona
import com.fennotro.network.graphql.type.SuggestedShareTextPlatform

class GraphQLService(private val apolloClient: ApolloClient) {

    /**
     * Sends fundraiserId as fundSlug. GraphQL errors in the response are not inspected, so a
     * response without data simply returns null.
     */
    suspend fun createSmartLink(fundraiserId: String): CreateSmartLinkMutation.CreateSmartLink? {
        val mutation = CreateSmartLinkMutation(
            CreateSmartLinkInput(fundSlug = fundraiserId)
        )
        return apolloClient.mutation(mutation)
            .execute()
            .data
            ?.createSmartLink
    }

    suspend fun getFundraiserSmartGoals(
        fundId: String
    ): GetFundraiserByFundIdQuery.FundraiserByFundId? {
        // Returns the whole fundraiserByFundId object, or null when the response has no data or no
        // such fundraiser.
        val query = GetFundraiserByFundIdQuery(fundId = fundId)

        return apolloClient.query(query)
            .execute()
            .data
            ?.fundraiserByFundId
    }

    suspend fun getFundraiserSuggestedGoalAmount(
        fundId: String,
        source: SuggestedGoalRequestSource,
        type: SuggestedGoalType,
        attempt : Int,
    ): GetFundraiserSuggestedGoalAmountQuery.SuggestedGoalAmount? {
        // Arguments are renamed on the way in: fundId becomes slug, source becomes manage, type
        // becomes suggestedGoal, and attempt becomes organizerDefinedGoalAmount.
        val query = GetFundraiserSuggestedGoalAmountQuery(slug = fundId, manage = source, suggestedGoal = type, organizerDefinedGoalAmount = attempt)

        // Two safe calls, so the result is null when either the fundraiser or its suggestion is
        // missing.
        return apolloClient.query(query)
            .execute()
            .data
            ?.fundraiser
            ?.suggestedGoalAmount
    }

    suspend fun getFundraiserSuggestedShareText(
        fundId: String,
        persona: SuggestedShareTextPersona,
        platform: SuggestedShareTextPlatform,
        sharePurpose: String? = null
    ): GetFundraiserSuggestedShareTextQuery.Fundraiser? {
        // Persona and platform are always sent. When sharePurpose is null, modelTarget is absent,
        // so the variable is left out rather than sent as an explicit null.
        val query = GetFundraiserSuggestedShareTextQuery(
            slug = fundId,
            persona = Optional.present(persona),
            sharePlatform = Optional.present(platform),
            modelTarget = Optional.presentIfNotNull(sharePurpose)
        )

        return apolloClient.query(query)
            .execute()
            .data
            ?.fundraiser
    }

    suspend fun updateFundraiserSmartGoals(
        fundId: String,
        isSmartGoal: Boolean,
        amount: Int?,
        mostEffectiveAmount: Int?
    ): UpdateFundraiserMutation.Fundraiser? {
        // Only smartGoalsEnabled is always set. A null amount or mostEffectiveAmount leaves that
        // field absent from the input instead of writing null.
        val mutation = UpdateFundraiserMutation(
            id = fundId,
            input = FundraiserInput(
                smartGoalsEnabled = Optional.present(isSmartGoal),
                goalAmount = Optional.presentIfNotNull(amount),
                smartGoalAmount = Optional.presentIfNotNull(mostEffectiveAmount)
            )
        )

        // Returns null when either the update payload or its fundraiser is missing from the
        // response data.
        return apolloClient.mutation(mutation)
            .execute()
            .data
            ?.fundraiserUpdate
            ?.fundraiser
    }
}
