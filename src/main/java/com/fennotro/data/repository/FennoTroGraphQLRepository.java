/*
 * Declares the contract for fundraiser GraphQL reads and writes: smart-goal settings, suggested
 * share text, suggested goal amounts and smart-link creation. Each method takes a Kotlin
 * Continuation as its last parameter and returns Object. That Object is either the finished result
 * or the coroutine-suspended marker, and in the second case the result reaches the continuation
 * later.
 */
package com.fennotro.data.repository;

import kotlin.coroutines.Continuation;

import com.fennotro.network.graphql.CreateSmartLinkMutation;
import com.fennotro.network.graphql.GetFundraiserByFundIdQuery;
import com.fennotro.network.graphql.GetFundraiserSuggestedGoalAmountQuery;
import com.fennotro.network.graphql.GetFundraiserSuggestedShareTextQuery;
import com.fennotro.network.graphql.UpdateFundraiserMutation;
import com.fennotro.network.graphql.type.SuggestedGoalRequestSource;
import com.fennotro.network.graphql.type.SuggestedGoalType;
import com.fennotro.network.graphql.type.SuggestedShareTextPersona;
import com.fennotro.network.graphql.type.SuggestedShareTextPlatform;

/**
 * Defines the GraphQL operations used by the application, exposed as suspend functions.
 */
public interface FennoTroGraphQLRepository {
    /**
     * Both goal amounts are boxed Integer, so either may be null, unlike the primitive targetValue
     * used for suggested goals. The result is the mutation's Fundraiser payload.
     */
    Object updateFundraiserSmartGoals(
            String fundId,
            boolean isSmartGoalsToggledOn,
            Integer currentGoalAmount,
            Integer updatedGoalAmount,
            Continuation<? super UpdateFundraiserMutation.Fundraiser> continuation
    );

    Object getFundraiserSmartGoals(
            String fundId,
            Continuation<? super GetFundraiserByFundIdQuery.FundraiserByFundId> continuation
    );

    Object getFundraiserSuggestedShareText(
            String fundId,
            SuggestedShareTextPersona suggestedShareTextPersona,
            SuggestedShareTextPlatform suggestedShareTextPlatform,
            String shortenUrl,
            Continuation<? super GetFundraiserSuggestedShareTextQuery.Fundraiser> continuation
    );

    Object createSmartLink(
            String longUrl,
            Continuation<? super CreateSmartLinkMutation.CreateSmartLink> continuation
    );

    /**
     * targetValue is a primitive int, so callers must always supply a number.
     */
    Object getFundraiserSuggestedGoalAmount(
            String fundId,
            SuggestedGoalRequestSource requestSource,
            SuggestedGoalType targetType,
            int targetValue,
            Continuation<? super GetFundraiserSuggestedGoalAmountQuery.SuggestedGoalAmount> continuation
    );
}
