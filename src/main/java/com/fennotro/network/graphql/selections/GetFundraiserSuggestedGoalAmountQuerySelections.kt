/*
 * Lists the compiled selections for the suggested-goal-amount query: the fundraiser field, found
 * by the slug variable, nests suggestedGoalAmount, which takes three variable-bound arguments and
 * selects one decimal.
 */
package com.fennotro.network.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.fennotro.network.graphql.type.Decimal
import com.fennotro.network.graphql.type.Fundraiser
import com.fennotro.network.graphql.type.SuggestedGoalAmount

public object GetFundraiserSuggestedGoalAmountQuerySelections {
  /**
   * goalAmount is nullable, so a suggestion may arrive without an amount.
   */
  private val __suggestedGoalAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "goalAmount",
      type = Decimal.type
    ).build()
  )

  /**
   * Each argument takes the value of the operation variable named in its CompiledVariable, and
   * that name need not equal the argument name, so the variables supplied must use the names
   * written here.
   */
  private val __fundraiser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "suggestedGoalAmount",
      type = SuggestedGoalAmount.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "goalType",
        value = CompiledVariable("suggestedGoal")
      ).build(),
      CompiledArgument.Builder(
        name = "organizerDefinedGoalAmount",
        value = CompiledVariable("organizerDefinedGoalAmount")
      ).build(),
      CompiledArgument.Builder(
        name = "requestSource",
        value = CompiledVariable("manage")
      ).build()
    )).selections(__suggestedGoalAmount).build()
  )

  /**
   * The root field is nullable and keyed by the slug variable; __fundraiser is declared above it
   * so it is already built here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fundraiser",
      type = Fundraiser.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "slug",
        value = CompiledVariable("slug")
      ).build()
    )).selections(__fundraiser).build()
  )
}
