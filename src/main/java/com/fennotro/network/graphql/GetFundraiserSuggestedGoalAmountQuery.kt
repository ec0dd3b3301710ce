/*
 * Describes one GraphQL query that fetches a suggested fundraising goal for the fundraiser
 * identified by slug. serializeVariables hands the four constructor values to the variables
 * adapter, the companion object supplies the query text, name and id, and the response adapter
 * reads the reply into Data, then Fundraiser, then SuggestedGoalAmount. All four variables are
 * required, matching the non-null types declared in the query text.
 */
package com.fennotro.network.graphql





import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.fennotro.network.graphql.adapter.GetFundraiserSuggestedGoalAmountQuery_ResponseAdapter
import com.fennotro.network.graphql.adapter.GetFundraiserSuggestedGoalAmountQuery_VariablesAdapter
import com.fennotro.network.graphql.selections.GetFundraiserSuggestedGoalAmountQuerySelections
import com.fennotro.network.graphql.type.SuggestedGoalRequestSource
import com.fennotro.network.graphql.type.SuggestedGoalType

/**
 * Each property fills the variable of the same name in OPERATION_DOCUMENT; note that manage is
 * sent as $manage, which the query passes on as requestSource.
 */
public data class GetFundraiserSuggestedGoalAmountQuery(
  public val slug: String,
  public val manage: SuggestedGoalRequestSource,
  public val suggestedGoal: SuggestedGoalType,
  public val organizerDefinedGoalAmount: Int
) : Query<GetFundraiserSuggestedGoalAmountQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetFundraiserSuggestedGoalAmountQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  public override fun adapter(): Adapter<Data> =
      GetFundraiserSuggestedGoalAmountQuery_ResponseAdapter.Data.obj(false)

  public override fun rootField(): CompiledField = CompiledField.Builder("data", com.fennotro.network.graphql.type.Query.type).selections(GetFundraiserSuggestedGoalAmountQuerySelections.__root).build()

  /**
   * fundraiser and suggestedGoalAmount are nullable, so a missing fundraiser or suggestion arrives
   * as null at either level rather than failing the parse.
   */
  public data class Data(
    public val fundraiser: Fundraiser?
  ) : Query.Data

  public data class Fundraiser(
    public val suggestedGoalAmount: SuggestedGoalAmount?
  )

  /**
   * goalAmount is typed Any?, so callers must check its runtime type before using it as a number.
   */
  public data class SuggestedGoalAmount(
    public val goalAmount: Any?
  )

  public companion object {
    public const val OPERATION_ID: String =
        "43987254a855399c2a0f26a31b2e2d5e8f5824dcb639b368557ec504bd06f498"

    /**
     * The \$ escapes keep the GraphQL variable markers literal instead of starting Kotlin string
     * templates.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetFundraiserSuggestedGoalAmount(\$slug: ID!, \$manage: SuggestedGoalRequestSource!, \$suggestedGoal: SuggestedGoalType!, \$organizerDefinedGoalAmount: Int!) { fundraiser(slug: \$slug) { suggestedGoalAmount(requestSource: \$manage, goalType: \$suggestedGoal, organizerDefinedGoalAmount: \$organizerDefinedGoalAmount) { goalAmount } } }"

    public const val OPERATION_NAME: String = "GetFundraiserSuggestedGoalAmount"
  }
}
