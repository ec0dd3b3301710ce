/*
 * Describes, as Apollo compiled selections, the field tree the fundraiser-by-fund-id query reads.
 * The root field takes the fundId variable and nests the fund id, the smart-goal flag, a goal log
 * and two money amounts. Each private list is the selection set of one object-typed field. The
 * lists are declared leaf first because an object's property initializers run top to bottom, so a
 * parent list always finds its children built. Only __root is public, and the notNull and list
 * wrappers record each field's schema nullability.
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
import com.fennotro.network.graphql.type.Goal
import com.fennotro.network.graphql.type.GoalLogSource
import com.fennotro.network.graphql.type.GraphQLBoolean
import com.fennotro.network.graphql.type.GraphQLID
import com.fennotro.network.graphql.type.Money

public object GetFundraiserByFundIdQuerySelections {
  /**
   * Selection set for the goalAmount nested in each goal log entry: a non-null currency code and a
   * non-null decimal amount.
   */
  private val __goalAmount: List<CompiledSelection> = listOf(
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
   * Each log entry holds its source, a required timestamp and the amount at that point, read
   * through __goalAmount.
   */
  private val __goalLog: List<CompiledSelection> = listOf(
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
    ).selections(__goalAmount).build()
  )

  private val __userDefinedGoalAmount: List<CompiledSelection> = listOf(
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
   * Same two fields as __goalAmount but for the top-level goalAmount field; the suffix only keeps
   * the two names apart, and the lists are not linked, so editing one leaves the other unchanged.
   */
  private val __goalAmount1: List<CompiledSelection> = listOf(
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
   * goalLog is Goal.type.list() with no notNull, so both a missing log and null items inside it
   * fit the type; smartGoalsEnabled may also be null, while both money fields are required.
   */
  private val __fundraiserByFundId: List<CompiledSelection> = listOf(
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
    ).selections(__goalLog).build(),
    CompiledField.Builder(
      name = "userDefinedGoalAmount",
      type = Money.type.notNull()
    ).selections(__userDefinedGoalAmount).build(),
    CompiledField.Builder(
      name = "goalAmount",
      type = Money.type.notNull()
    ).selections(__goalAmount1).build()
  )

  /**
   * The fundId argument is a CompiledVariable, so its value comes from the operation's fundId
   * variable when the selections are resolved. The field itself is nullable, so an unknown fund id
   * can yield null rather than an error in the shape.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fundraiserByFundId",
      type = Fundraiser.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "fundId",
        value = CompiledVariable("fundId")
      ).build()
    )).selections(__fundraiserByFundId).build()
  )
}
