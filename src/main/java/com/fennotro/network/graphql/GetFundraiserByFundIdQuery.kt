/*
 * Defines an Apollo GraphQL query that fetches one fundraiser by its fund id. Apollo reads
 * document, name and id to build the request, calls serializeVariables to write fundId, and uses
 * adapter() to parse the response JSON into Data. The nested data classes mirror the selection set
 * in OPERATION_DOCUMENT, so they must change together with the generated adapters and selections.
 */
package com.fennotro.network.graphql




import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.fennotro.network.graphql.adapter.GetFundraiserByFundIdQuery_ResponseAdapter
import com.fennotro.network.graphql.adapter.GetFundraiserByFundIdQuery_VariablesAdapter
import com.fennotro.network.graphql.selections.GetFundraiserByFundIdQuerySelections
import com.fennotro.network.graphql.type.CurrencyCode
import com.fennotro.network.graphql.type.GoalLogSource

/**
 * GetFundraiserByFundId
 * id: fb073e18e93737b10fba3e729ce580d277b81a3382247caa464f1aefb275a8ea
 */
data class GetFundraiserByFundIdQuery(
  val fundId: String,
) : Query<GetFundraiserByFundIdQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * obj(false) wraps the generated Data adapter as an object adapter without buffering.
   */
  override fun adapter(): Adapter<Data> = GetFundraiserByFundIdQuery_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit  = GetFundraiserByFundIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * The root field is named "data" and typed as the schema Query, with selections taken from the
   * generated __root list.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.fennotro.network.graphql.type.Query.type).selections(GetFundraiserByFundIdQuerySelections.__root).build()

  data class Data(
    val fundraiserByFundId: FundraiserByFundId?,
  ) : Query.Data

  /**
   * Nullability follows the schema: smartGoalsEnabled, goalLog and each goalLog entry may be null,
   * while both goal amounts are required.
   */
  data class FundraiserByFundId(
    val fundId: String,
    val smartGoalsEnabled: Boolean?,
    val goalLog: List<GoalLog?>?,
    val userDefinedGoalAmount: UserDefinedGoalAmount,
    val goalAmount: GoalAmount1,
  )

  /**
   * date and amount are typed Any, so callers must cast them.
   */
  data class GoalLog(
    val source: GoalLogSource,
    val date: Any,
    val goalAmount: GoalAmount,
  )

  data class UserDefinedGoalAmount(
    val currencyCode: CurrencyCode,
    val amount: Any,
  )

  data class GoalAmount(
    val currencyCode: CurrencyCode,
    val amount: Any,
  )

  /**
   * A separate class from GoalLog's GoalAmount, because both fields share a name, though their
   * shapes match.
   */
  data class GoalAmount1(
    val currencyCode: CurrencyCode,
    val amount: Any,
  )

  companion object {
    const val OPERATION_ID: String = "fb073e18e93737b10fba3e729ce580d277b81a3382247caa464f1aefb275a8ea"

    /**
     * ${'$'} writes a literal dollar sign so Kotlin does not treat $fundId as a string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetFundraiserByFundId(${'$'}fundId: ID!) { fundraiserByFundId(fundId: ${'$'}fundId) { fundId smartGoalsEnabled goalLog { source date goalAmount { currencyCode amount } } userDefinedGoalAmount { currencyCode amount } goalAmount { currencyCode amount } } }"

    const val OPERATION_NAME: String = "GetFundraiserByFundId"
  }
}
