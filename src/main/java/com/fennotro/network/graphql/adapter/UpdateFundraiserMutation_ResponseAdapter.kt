package com.fennotro.network.graphql.adapter

import A5.d_2
import A5.e_2

import Ia.b_2

import com.fennotro.network.graphql.UpdateFundraiserMutation
import com.fennotro.network.graphql.type.CurrencyCode
import com.fennotro.network.graphql.type.GoalLogSource
import com.fennotro.network.graphql.type.adapter.CurrencyCode_ResponseAdapter
import com.fennotro.network.graphql.type.adapter.GoalLogSource_ResponseAdapter

import w5.a_2
import w5.c_2
import w5.r_2

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveRedundantQualifierName",
  "RedundantVisibilityModifier",
  "UNCHECKED_CAST",
  "DEPRECATION"
)
/**
 * Each nested adapter reads fields in whatever order they arrive and keeps each in a local until
 * the loop ends. A name seen twice keeps its last value.
 */
object UpdateFundraiserMutation_ResponseAdapter {
  /**
   * Type Adapter for [com.fennotro.network.graphql.UpdateFundraiserMutation.Data]
   */
  object Data : a_2<UpdateFundraiserMutation.Data> {
    public val RESPONSE_NAMES: List<String> = b_2.P("fundraiserUpdate")

    override fun fromJson(reader: d_2, customScalarAdapters: r_2):
        UpdateFundraiserMutation.Data {
      var _fundraiserUpdate: UpdateFundraiserMutation.FundraiserUpdate? = null

      while (true) {
        // Branch numbers are positions in RESPONSE_NAMES, so reordering that list without
        // reordering these branches assigns values to the wrong fields. Any other result ends the
        // loop.
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> _fundraiserUpdate =
              c_2.b(c_2.c(FundraiserUpdate,
              false)).fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // fundraiserUpdate is never checked, so a response without it yields Data holding null.
      return UpdateFundraiserMutation.Data(
          fundraiserUpdate = _fundraiserUpdate
      )
    }

    override fun toJson(
      writer: e_2,
      customScalarAdapters: r_2,
      `value`: UpdateFundraiserMutation.Data
    ) {
      writer.G0("fundraiserUpdate")
      c_2.b(c_2.c(FundraiserUpdate,
          false)).toJson(writer, customScalarAdapters, value.fundraiserUpdate)
    }
  }

  /**
   * Type Adapter for [com.fennotro.network.graphql.UpdateFundraiserMutation.FundraiserUpdate]
   */
  object FundraiserUpdate : a_2<UpdateFundraiserMutation.FundraiserUpdate> {
    public val RESPONSE_NAMES: List<String> = b_2.Q(arrayOf("fundraiser", "userErrors"))

    override fun fromJson(reader: d_2, customScalarAdapters: r_2):
        UpdateFundraiserMutation.FundraiserUpdate {
      var _fundraiser: UpdateFundraiserMutation.Fundraiser? = null
      var _userErrors: List<UpdateFundraiserMutation.UserError>? = null

      while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> _fundraiser =
              c_2.b(c_2.c(Fundraiser, false)).fromJson(reader,
              customScalarAdapters)

          1 -> _userErrors = c_2.a(c_2.c(UserError,
              false)).a(reader, customScalarAdapters)

          else -> break
        }
      }
      // userErrors must be present or the !! throws NullPointerException; an empty list passes.
      // fundraiser may stay null.
      return UpdateFundraiserMutation.FundraiserUpdate(
          fundraiser = _fundraiser,
          userErrors = _userErrors!!
      )
    }

    override fun toJson(
      writer: e_2,
      customScalarAdapters: r_2,
      `value`: UpdateFundraiserMutation.FundraiserUpdate
    ) {
      writer.G0("fundraiser")
      c_2.b(c_2.c(Fundraiser,
          false)).toJson(writer, customScalarAdapters, value.fundraiser)
      writer.G0("userErrors")
      c_2.a(c_2.c(UserError,
          false)).b(writer, customScalarAdapters, value.userErrors)
    }
  }

  /**
   * Type Adapter for [com.fennotro.network.graphql.UpdateFundraiserMutation.Fundraiser]
   */
  object Fundraiser : a_2<UpdateFundraiserMutation.Fundraiser> {
    /**
     * Positions 0 to 4 here match the branch numbers below.
     */
    public val RESPONSE_NAMES: List<String> = b_2.Q(arrayOf("fundId", "smartGoalsEnabled", "goalLog",
        "userDefinedGoalAmount", "goalAmount"))

    override fun fromJson(reader: d_2, customScalarAdapters: r_2):
        UpdateFundraiserMutation.Fundraiser {
      var _fundId: String? = null
      var _smartGoalsEnabled: Boolean? = null
      var _goalLog: List<UpdateFundraiserMutation.GoalLog?>? = null
      var _userDefinedGoalAmount: UpdateFundraiserMutation.UserDefinedGoalAmount? = null
      // This field is typed GoalAmount1, not GoalAmount, which types the amounts inside goalLog
      // entries. The JSON key is still "goalAmount".
      var _goalAmount1: UpdateFundraiserMutation.GoalAmount1? = null

      while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> _fundId = c_2.a.fromJson(reader, customScalarAdapters)

          1 -> _smartGoalsEnabled = c_2.g.fromJson(reader, customScalarAdapters)

          // Both the list and each entry in it may be null, as the variable's type allows.
          2 -> _goalLog =
              c_2.b(c_2.a(c_2.b(c_2.c(GoalLog, false)))).fromJson(reader,
              customScalarAdapters)

          3 -> _userDefinedGoalAmount =
              c_2.c(UserDefinedGoalAmount, false).fromJson(reader,
              customScalarAdapters)

          4 -> _goalAmount1 = c_2.c(GoalAmount1,
              false).fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // fundId, userDefinedGoalAmount and goalAmount throw NullPointerException when absent;
      // smartGoalsEnabled and goalLog may stay null.
      return UpdateFundraiserMutation.Fundraiser(
          fundId = _fundId!!,
          smartGoalsEnabled = _smartGoalsEnabled,
          goalLog = _goalLog,
          userDefinedGoalAmount = _userDefinedGoalAmount!!,
          goalAmount = _goalAmount1!!
      )
    }

    /**
     * Every name is written in this fixed order, even when its value is null. fromJson accepts the
     * same names in any order.
     */
    override fun toJson(
      writer: e_2,
      customScalarAdapters: r_2,
      `value`: UpdateFundraiserMutation.Fundraiser
    ) {
      writer.G0("fundId")
      c_2.a.toJson(writer, customScalarAdapters, value.fundId)
      writer.G0("smartGoalsEnabled")
      c_2.g.toJson(writer, customScalarAdapters, value.smartGoalsEnabled)
      writer.G0("goalLog")
      c_2.b(c_2.a(c_2.b(c_2.c(GoalLog, false)))).toJson(writer,
          customScalarAdapters, value.goalLog)
      writer.G0("userDefinedGoalAmount")
      c_2.c(UserDefinedGoalAmount, false).toJson(writer, customScalarAdapters,
          value.userDefinedGoalAmount)
      writer.G0("goalAmount")
      c_2.c(GoalAmount1, false).toJson(writer, customScalarAdapters, value.goalAmount)
    }
  }

  /**
   * Type Adapter for [com.fennotro.network.graphql.UpdateFundraiserMutation.GoalLog]
   */
  object GoalLog : a_2<UpdateFundraiserMutation.GoalLog> {
    public val RESPONSE_NAMES: List<String> = b_2.Q(arrayOf("source", "date", "goalAmount"))

    override fun fromJson(reader: d_2, customScalarAdapters: r_2):
        UpdateFundraiserMutation.GoalLog {
      var _source: GoalLogSource? = null
      // date is held as Any, so no concrete type is checked here.
      var _date: Any? = null
      var _goalAmount: UpdateFundraiserMutation.GoalAmount? = null

      while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> _source = GoalLogSource_ResponseAdapter.fromJson(reader, customScalarAdapters)

          1 -> _date = c_2.d.fromJson(reader, customScalarAdapters)

          2 -> _goalAmount =
              c_2.c(GoalAmount, false).fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // All three fields are required; any one missing throws NullPointerException.
      return UpdateFundraiserMutation.GoalLog(
          source = _source!!,
          date = _date!!,
          goalAmount = _goalAmount!!
      )
    }

    override fun toJson(
      writer: e_2,
      customScalarAdapters: r_2,
      `value`: UpdateFundraiserMutation.GoalLog
    ) {
      writer.G0("source")
      GoalLogSource_ResponseAdapter.toJson(writer, customScalarAdapters, value.source)
      writer.G0("date")
      c_2.d.toJson(writer, customScalarAdapters, value.date)
      writer.G0("goalAmount")
      c_2.c(GoalAmount,
          false).toJson(writer, customScalarAdapters, value.goalAmount)
    }
  }

  /**
   * Type Adapter for [com.fennotro.network.graphql.UpdateFundraiserMutation.GoalAmount]
   */
  object GoalAmount : a_2<UpdateFundraiserMutation.GoalAmount> {
    /**
     * GoalAmount, UserDefinedGoalAmount and GoalAmount1 share this two-field shape but are
     * distinct types, each with its own adapter.
     */
    public val RESPONSE_NAMES: List<String> = b_2.Q(arrayOf("currencyCode", "amount"))

    override fun fromJson(reader: d_2, customScalarAdapters: r_2):
        UpdateFundraiserMutation.GoalAmount {
      var _currencyCode: CurrencyCode? = null
      var _amount: Any? = null

      while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> _currencyCode = CurrencyCode_ResponseAdapter.fromJson(reader,
              customScalarAdapters)

          1 -> _amount = c_2.d.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Both currencyCode and amount are required; either missing throws NullPointerException.
      // amount is held as Any, so no numeric type is checked here.
      return UpdateFundraiserMutation.GoalAmount(
          currencyCode = _currencyCode!!,
          amount = _amount!!
      )
    }

    override fun toJson(
      writer: e_2,
      customScalarAdapters: r_2,
      `value`: UpdateFundraiserMutation.GoalAmount
    ) {
      writer.G0("currencyCode")
      CurrencyCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
      writer.G0("amount")
      c_2.d.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * Type Adapter for [com.fennotro.network.graphql.UpdateFundraiserMutation.UserDefinedGoalAmount]
   */
  object UserDefinedGoalAmount : a_2<UpdateFundraiserMutation.UserDefinedGoalAmount> {
    public val RESPONSE_NAMES: List<String> = b_2.Q(arrayOf("currencyCode", "amount"))

    override fun fromJson(reader: d_2, customScalarAdapters: r_2):
        UpdateFundraiserMutation.UserDefinedGoalAmount {
      var _currencyCode: CurrencyCode? = null
      var _amount: Any? = null

      while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> _currencyCode = CurrencyCode_ResponseAdapter.fromJson(reader,
              customScalarAdapters)

          1 -> _amount = c_2.d.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Same rule as GoalAmount: a missing currencyCode or amount throws NullPointerException.
      return UpdateFundraiserMutation.UserDefinedGoalAmount(
          currencyCode = _currencyCode!!,
          amount = _amount!!
      )
    }

    override fun toJson(
      writer: e_2,
      customScalarAdapters: r_2,
      `value`: UpdateFundraiserMutation.UserDefinedGoalAmount
    ) {
      writer.G0("currencyCode")
      CurrencyCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
      writer.G0("amount")
      c_2.d.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * Type Adapter for [com.fennotro.network.graphql.UpdateFundraiserMutation.GoalAmount1]
   */
  object GoalAmount1 : a_2<UpdateFundraiserMutation.GoalAmount1> {
    public val RESPONSE_NAMES: List<String> = b_2.Q(arrayOf("currencyCode", "amount"))

    override fun fromJson(reader: d_2, customScalarAdapters: r_2):
        UpdateFundraiserMutation.GoalAmount1 {
      var _currencyCode: CurrencyCode? = null
      var _amount: Any? = null

      while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> _currencyCode = CurrencyCode_ResponseAdapter.fromJson(reader,
              customScalarAdapters)

          1 -> _amount = c_2.d.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Same rule as GoalAmount: a missing currencyCode or amount throws NullPointerException.
      return UpdateFundraiserMutation.GoalAmount1(
          currencyCode = _currencyCode!!,
          amount = _amount!!
      )
    }

    override fun toJson(
      writer: e_2,
      customScalarAdapters: r_2,
      `value`: UpdateFundraiserMutation.GoalAmount1
    ) {
      writer.G0("currencyCode")
      CurrencyCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
      writer.G0("amount")
      c_2.d.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * Type Adapter for [com.fennotro.network.graphql.UpdateFundraiserMutation.UserError]
   */
  object UserError : a_2<UpdateFundraiserMutation.UserError> {
    public val RESPONSE_NAMES: List<String> = b_2.P("field")

    override fun fromJson(reader: d_2, customScalarAdapters: r_2):
        UpdateFundraiserMutation.UserError {
      var _field: String? = null

      while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> _field = c_2.e.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // field is not required, so a UserError with no field is accepted and holds null.
      return UpdateFundraiserMutation.UserError(
          field = _field
      )
    }

    override fun toJson(
      writer: e_2,
      customScalarAdapters: r_2,
      `value`: UpdateFundraiserMutation.UserError
    ) {
      writer.G0("field")
      c_2.e.toJson(writer, customScalarAdapters, value.field)
    }
  }
}
