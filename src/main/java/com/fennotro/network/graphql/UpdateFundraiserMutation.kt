/*
 * Defines a GraphQL mutation that sends a fundraiser id and a FundraiserInput, then decodes the
 * server's reply into the nested data classes below. Variables are written by the generated
 * variables adapter. The reply is read by the response adapter for Data. rootField ties the
 * selection set to the Mutation root type. The companion supplies the query text, name and id that
 * identify the operation.
 */
package com.fennotro.network.graphql





import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.fennotro.network.graphql.adapter.UpdateFundraiserMutation_ResponseAdapter
import com.fennotro.network.graphql.adapter.UpdateFundraiserMutation_VariablesAdapter
import com.fennotro.network.graphql.selections.UpdateFundraiserMutationSelections
import com.fennotro.network.graphql.type.CurrencyCode
import com.fennotro.network.graphql.type.FundraiserInput
import com.fennotro.network.graphql.type.GoalLogSource

data class UpdateFundraiserMutation(
    val id: String,
    val input: FundraiserInput,
) : Mutation<UpdateFundraiserMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = UpdateFundraiserMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj(false) wraps the generated Data adapter as an object adapter without buffering.
   */
  override fun adapter(): Adapter<Data> = UpdateFundraiserMutation_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.fennotro.network.graphql.type.Mutation.type).selections(UpdateFundraiserMutationSelections.__root).build()

  data class Data(
    val fundraiserUpdate: FundraiserUpdate?,
  ) : Mutation.Data

  /**
   * fundraiser is nullable, while userErrors is a non-null list that may be empty. Each error
   * carries only the offending field name, which can itself be null.
   */
  data class FundraiserUpdate(
    val fundraiser: Fundraiser?,
    val userErrors: List<UserError>,
  )

  data class UserError(
    val field: String?,
  )

  data class Fundraiser(
    val fundId: String,
    val smartGoalsEnabled: Boolean?,
    val goalLog: List<GoalLog?>?,
    val userDefinedGoalAmount: UserDefinedGoalAmount,
    val goalAmount: GoalAmount1,
  )

  /**
   * amount is typed Any, as is date in GoalLog, so callers must cast these values themselves.
   */
  data class UserDefinedGoalAmount(
    val currencyCode: CurrencyCode,
    val amount: Any,
  )

  data class GoalLog(
    val source: GoalLogSource,
    val date: Any,
    val goalAmount: GoalAmount,
  )

  data class GoalAmount(
    val currencyCode: CurrencyCode,
    val amount: Any,
  )

  /**
   * Same shape as GoalAmount, but a separate class because it is selected at Fundraiser.goalAmount
   * rather than GoalLog.goalAmount.
   */
  data class GoalAmount1(
    val currencyCode: CurrencyCode,
    val amount: Any,
  )

  companion object {
    const val OPERATION_ID: String =
        "914b8d2fa2a365711bd551b038750f476dff82c77f2db3d4e08ec894d02148d6"

    const val OPERATION_NAME: String = "UpdateFundraiser"

    /**
     * The getter rebuilds the string on each access. Each ${"$"} emits a literal dollar sign for a
     * GraphQL variable, and the selection set matches the data classes field for field.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation UpdateFundraiser(${"$"}id: ID!, ${"$"}input: FundraiserInput!) { fundraiserUpdate(id: ${"$"}id, input: ${"$"}input) { fundraiser { fundId smartGoalsEnabled goalLog { source date goalAmount { currencyCode amount } } userDefinedGoalAmount { currencyCode amount } goalAmount { currencyCode amount } } userErrors { field } } }"
  }
}
