package com.fennotro.network.graphql

import A5.e_2
import com.fennotro.network.graphql.adapter.GetFundraiserByFundIdQuery_ResponseAdapter
import com.fennotro.network.graphql.adapter.GetFundraiserByFundIdQuery_VariablesAdapter
import com.fennotro.network.graphql.selections.GetFundraiserByFundIdQuerySelections
import com.fennotro.network.graphql.type.CurrencyCode
import com.fennotro.network.graphql.type.GoalLogSource
import com.fennotro.network.graphql.type.Query
import w5.E_2
import w5.J_2
import w5.a_2
import w5.c_2
import w5.l_2
import w5.r_2

/**
 * GetFundraiserByFundId
 * id: fb073e18e93737b10fba3e729ce580d277b81a3382247caa464f1aefb275a8ea
 */
data class GetFundraiserByFundIdQuery(
  val fundId: String,
) : J_2<GetFundraiserByFundIdQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): a_2<Data> = c_2.c(GetFundraiserByFundIdQuery_ResponseAdapter.Data, false)

  override fun serializeVariables(writer: e_2, customScalarAdapters: r_2): Unit  = GetFundraiserByFundIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  fun rootField(): l_2 = l_2(
  "data",
  Query.type,
  emptyList(),
  GetFundraiserByFundIdQuerySelections.__root
  )

  /**
   * Nullable, so callers must handle a response with no fundraiser.
   */
  data class Data(
    val fundraiserByFundId: FundraiserByFundId?,
  ) : E_2

  data class FundraiserByFundId(
    val fundId: String,
    val smartGoalsEnabled: Boolean?,
    val goalLog: List<GoalLog>?,
    val userDefinedGoalAmount: UserDefinedGoalAmount,
    val goalAmount: GoalAmount1,
  )

  /**
   * date is typed Any, so callers must check its runtime type before use, as with every amount
   * field.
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
   * Same shape as GoalAmount but a distinct type: this is the fundraiser's own goal, GoalAmount
   * belongs to a goalLog entry.
   */
  data class GoalAmount1(
    val currencyCode: CurrencyCode,
    val amount: Any,
  )

  companion object {
    const val OPERATION_ID: String = "fb073e18e93737b10fba3e729ce580d277b81a3382247caa464f1aefb275a8ea"

    /**
     * ${'$'} emits a literal dollar sign, so $fundId stays a GraphQL variable instead of Kotlin
     * interpolation. The selected fields must match the data classes below.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetFundraiserByFundId(${'$'}fundId: ID!) { fundraiserByFundId(fundId: ${'$'}fundId) { fundId smartGoalsEnabled goalLog { source date goalAmount { currencyCode amount } } userDefinedGoalAmount { currencyCode amount } goalAmount { currencyCode amount } } }"

    const val OPERATION_NAME: String = "GetFundraiserByFundId"
  }
}
