/*
 * Describes, as Apollo compiled selections, the response tree of a mutation that updates a
 * fundraiser. The root field fundraiserUpdate takes the id and input variables and returns the
 * fundraiser plus a list of user errors. Each private list holds one parent field's children and
 * is passed to that parent's selections call, so the tree is built leaves first and read from
 * __root down.
 */
package com.fennotro.network.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.fennotro.network.graphql.type.CurrencyCode
import com.fennotro.network.graphql.type.DateTime
import com.fennotro.network.graphql.type.Decimal
import com.fennotro.network.graphql.type.Fundraiser
import com.fennotro.network.graphql.type.FundraiserResponse
import com.fennotro.network.graphql.type.Goal
import com.fennotro.network.graphql.type.GoalLogSource
import com.fennotro.network.graphql.type.GraphQLBoolean
import com.fennotro.network.graphql.type.GraphQLID
import com.fennotro.network.graphql.type.GraphQLString
import com.fennotro.network.graphql.type.Money
import com.fennotro.network.graphql.type.UserError

internal object UpdateFundraiserMutationSelections {
  private val __goalAmount = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "currencyCode", 
      type = CurrencyCode.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "amount", 
      type = Decimal.type.notNull()
    ).build()
  )

  /**
   * Fields of each goalLog element. Like every list here, it is declared above the list that uses
   * it, because object properties initialise in source order and a property declared later would
   * still be null when read.
   */
  private val __goalLog = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "source", 
      type = GoalLogSource.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "date", 
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "goalAmount", 
      type = Money.type.notNull()
    ).selections(
      selections = __goalAmount
    ).build()
  )

  private val __userDefinedGoalAmount = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "currencyCode", 
      type = CurrencyCode.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "amount", 
      type = Decimal.type.notNull()
    ).build()
  )

  /**
   * Same two Money fields as __goalAmount, kept as a separate list for the fundraiser's own
   * goalAmount rather than the goal log's goalAmount.
   */
  private val __goalAmount1 = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "currencyCode", 
      type = CurrencyCode.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "amount", 
      type = Decimal.type.notNull()
    ).build()
  )

  /**
   * goalLog is Goal.type.list() with no notNull, so the list and each entry may both be null,
   * while userDefinedGoalAmount and goalAmount are required Money objects.
   */
  private val __fundraiser = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "fundId", 
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "smartGoalsEnabled", 
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "goalLog", 
      type = Goal.type.list()
    ).selections(
      selections = __goalLog
    ).build(),
    CompiledField.Builder(
      name = "userDefinedGoalAmount", 
      type = Money.type.notNull()
    ).selections(
      selections = __userDefinedGoalAmount
    ).build(),
    CompiledField.Builder(
      name = "goalAmount", 
      type = Money.type.notNull()
    ).selections(
      selections = __goalAmount1
    ).build()
  )

  private val __userErrors = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "field", 
      type = GraphQLString.type
    ).build()
  )

  /**
   * userErrors applies notNull, list, notNull in that order, giving a non-null list of non-null
   * UserError items. fundraiser itself is nullable, and each error selects only its nullable field
   * name.
   */
  private val __fundraiserUpdate = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "fundraiser", 
      type = Fundraiser.type
    ).selections(
      selections = __fundraiser
    ).build(),
    CompiledField.Builder(
      name = "userErrors", 
      type = UserError.type.notNull().list().notNull()
    ).selections(
      selections = __userErrors
    ).build()
  )

  /**
   * This is the public entry point. The id and input arguments are bound to operation variables of
   * the same names, so renaming a variable also means changing the name passed to CompiledVariable
   * here.
   */
  public val __root: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "fundraiserUpdate", 
      type = FundraiserResponse.type
    ).arguments(
      arguments = listOf<CompiledArgument>(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build(),
        CompiledArgument.Builder(
          name = "input",
          value = CompiledVariable("input")
        ).build()
      )
    ).selections(
      selections = __fundraiserUpdate
    ).build()
  )
}
