/*
 * Converts the JSON response of the fundraiser-update mutation into nested
 * UpdateFundraiserMutation model objects and back, with one Adapter object per selected object
 * type. Data reads "fundraiserUpdate" through FundraiserUpdate, which hands "fundraiser" to
 * Fundraiser and "userErrors" to UserError; Fundraiser in turn hands goal log entries to GoalLog
 * and its two amounts to UserDefinedGoalAmount and GoalAmount1, and GoalLog hands its amount to
 * GoalAmount. Each fromJson gathers fields into nullable locals in whatever order the reader
 * yields them, then builds the model and asserts the required fields. Each toJson writes only
 * names and values, so callers reach these adapters through the obj(false) wrapper, which opens
 * and closes the JSON object.
 */
package com.fennotro.network.graphql.adapter




import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj



import com.fennotro.network.graphql.UpdateFundraiserMutation
import com.fennotro.network.graphql.type.CurrencyCode
import com.fennotro.network.graphql.type.GoalLogSource
import com.fennotro.network.graphql.type.adapter.CurrencyCode_ResponseAdapter
import com.fennotro.network.graphql.type.adapter.GoalLogSource_ResponseAdapter


@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveRedundantQualifierName",
  "RedundantVisibilityModifier",
  "UNCHECKED_CAST",
  "DEPRECATION"
)
object UpdateFundraiserMutation_ResponseAdapter {
  /**
   * Type Adapter for [com.fennotro.network.graphql.UpdateFundraiserMutation.Data]
   */
  object Data : Adapter<UpdateFundraiserMutation.Data> {
    /**
     * selectName returns a position in this list, so the order of names must match the branch
     * numbers in fromJson; an index with no branch ends the loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("fundraiserUpdate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateFundraiserMutation.Data {
      var _fundraiserUpdate: UpdateFundraiserMutation.FundraiserUpdate? = null

      // A field that never appears in the JSON leaves its local null, which is fine here because
      // fundraiserUpdate is optional.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable() wrapper turns a JSON null into a null fundraiserUpdate instead of
          // failing inside the object adapter.
          0 -> _fundraiserUpdate =
              FundraiserUpdate.obj(false).nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return UpdateFundraiserMutation.Data(
          fundraiserUpdate = _fundraiserUpdate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateFundraiserMutation.Data
    ) {
      // Only the field is written here; the enclosing object must already have been begun by the
      // caller.
      writer.name("fundraiserUpdate")
      FundraiserUpdate.obj(false).nullable().toJson(writer, customScalarAdapters, value.fundraiserUpdate)
    }
  }

  /**
   * Type Adapter for [com.fennotro.network.graphql.UpdateFundraiserMutation.FundraiserUpdate]
   */
  object FundraiserUpdate : Adapter<UpdateFundraiserMutation.FundraiserUpdate> {
    public val RESPONSE_NAMES: List<String> = listOf("fundraiser", "userErrors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateFundraiserMutation.FundraiserUpdate {
      var _fundraiser: UpdateFundraiserMutation.Fundraiser? = null
      var _userErrors: List<UpdateFundraiserMutation.UserError>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _fundraiser =
              Fundraiser.obj(false).nullable().fromJson(reader,
              customScalarAdapters)

          // There is no nullable() wrapper, so the value must be a JSON array; an empty array
          // gives an empty list.
          1 -> _userErrors = UserError.obj(false).list().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // If "userErrors" was absent, the !! throws NullPointerException, so a response without it
      // cannot be read even when fundraiser is present.
      return UpdateFundraiserMutation.FundraiserUpdate(
          fundraiser = _fundraiser,
          userErrors = _userErrors!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateFundraiserMutation.FundraiserUpdate
    ) {
      writer.name("fundraiser")
      Fundraiser.obj(false).nullable().toJson(writer, customScalarAdapters, value.fundraiser)
      writer.name("userErrors")
      UserError.obj(false).list().toJson(writer, customScalarAdapters, value.userErrors)
    }
  }

  /**
   * Type Adapter for [com.fennotro.network.graphql.UpdateFundraiserMutation.Fundraiser]
   */
  object Fundraiser : Adapter<UpdateFundraiserMutation.Fundraiser> {
    /**
     * There are five names; index 4, "goalAmount", is read with GoalAmount1, which is not the
     * GoalAmount used inside GoalLog.
     */
    public val RESPONSE_NAMES: List<String> = listOf("fundId", "smartGoalsEnabled", "goalLog",
        "userDefinedGoalAmount", "goalAmount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateFundraiserMutation.Fundraiser {
      var _fundId: String? = null
      var _smartGoalsEnabled: Boolean? = null
      var _goalLog: List<UpdateFundraiserMutation.GoalLog?>? = null
      var _userDefinedGoalAmount: UpdateFundraiserMutation.UserDefinedGoalAmount? = null
      var _goalAmount1: UpdateFundraiserMutation.GoalAmount1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is the non-null variant, so fundId is required.
          0 -> _fundId = StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> _smartGoalsEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

          // The inner nullable() applies to each element and the outer one to the whole list, so
          // [null, {...}] yields a list whose first element is null, and a JSON null yields a null
          // goalLog.
          2 -> _goalLog =
              GoalLog.obj(false).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)

          // This has no nullable() wrapper, so userDefinedGoalAmount must be a JSON object.
          3 -> _userDefinedGoalAmount =
              UserDefinedGoalAmount.obj(false).fromJson(reader,
              customScalarAdapters)

          // The JSON key "goalAmount" is stored in _goalAmount1 and passed to the constructor
          // parameter goalAmount.
          4 -> _goalAmount1 = GoalAmount1.obj(false).fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // A missing fundId, userDefinedGoalAmount or goalAmount throws at its !!, while
      // smartGoalsEnabled and goalLog may stay null.
      return UpdateFundraiserMutation.Fundraiser(
          fundId = _fundId!!,
          smartGoalsEnabled = _smartGoalsEnabled,
          goalLog = _goalLog,
          userDefinedGoalAmount = _userDefinedGoalAmount!!,
          goalAmount = _goalAmount1!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateFundraiserMutation.Fundraiser
    ) {
      writer.name("fundId")
      StringAdapter.toJson(writer, customScalarAdapters, value.fundId)
      writer.name("smartGoalsEnabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.smartGoalsEnabled)
      writer.name("goalLog")
      // The same wrapper chain as in fromJson is used, so a written goalLog with null entries
      // reads back unchanged.
      GoalLog.obj(false).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.goalLog)
      writer.name("userDefinedGoalAmount")
      UserDefinedGoalAmount.obj(false).toJson(writer, customScalarAdapters,
          value.userDefinedGoalAmount)
      writer.name("goalAmount")
      GoalAmount1.obj(false).toJson(writer, customScalarAdapters, value.goalAmount)
    }
  }

  /**
   * Type Adapter for [com.fennotro.network.graphql.UpdateFundraiserMutation.GoalLog]
   */
  object GoalLog : Adapter<UpdateFundraiserMutation.GoalLog> {
    public val RESPONSE_NAMES: List<String> = listOf("source", "date", "goalAmount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateFundraiserMutation.GoalLog {
      var _source: GoalLogSource? = null
      // date is kept as whatever generic value AnyAdapter produces for the JSON value, with no
      // custom scalar conversion.
      var _date: Any? = null
      var _goalAmount: UpdateFundraiserMutation.GoalAmount? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The source string is mapped to the GoalLogSource enum by its own generated adapter.
          0 -> _source = GoalLogSource_ResponseAdapter.fromJson(reader, customScalarAdapters)

          1 -> _date = AnyAdapter.fromJson(reader, customScalarAdapters)

          2 -> _goalAmount =
              GoalAmount.obj(false).fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // All three log fields are required; any one absent throws at its !!.
      return UpdateFundraiserMutation.GoalLog(
          source = _source!!,
          date = _date!!,
          goalAmount = _goalAmount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateFundraiserMutation.GoalLog
    ) {
      writer.name("source")
      GoalLogSource_ResponseAdapter.toJson(writer, customScalarAdapters, value.source)
      writer.name("date")
      AnyAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("goalAmount")
      GoalAmount.obj(false).toJson(writer, customScalarAdapters, value.goalAmount)
    }
  }

  /**
   * Type Adapter for [com.fennotro.network.graphql.UpdateFundraiserMutation.GoalAmount]
   */
  object GoalAmount : Adapter<UpdateFundraiserMutation.GoalAmount> {
    /**
     * GoalAmount, UserDefinedGoalAmount and GoalAmount1 read the same two fields in the same way
     * but build distinct model types, so a change to the amount shape has to be made in all three.
     */
    public val RESPONSE_NAMES: List<String> = listOf("currencyCode", "amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateFundraiserMutation.GoalAmount {
      var _currencyCode: CurrencyCode? = null
      var _amount: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currencyCode = CurrencyCode_ResponseAdapter.fromJson(reader,
              customScalarAdapters)

          // amount is held as Any, so it keeps whatever JSON type the server sent, for example a
          // number or a string.
          1 -> _amount = AnyAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Both currencyCode and amount are required.
      return UpdateFundraiserMutation.GoalAmount(
          currencyCode = _currencyCode!!,
          amount = _amount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateFundraiserMutation.GoalAmount
    ) {
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
      writer.name("amount")
      AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * Type Adapter for [com.fennotro.network.graphql.UpdateFundraiserMutation.UserDefinedGoalAmount]
   */
  object UserDefinedGoalAmount : Adapter<UpdateFundraiserMutation.UserDefinedGoalAmount> {
    /**
     * This has the same names and indices as GoalAmount, but it builds
     * UpdateFundraiserMutation.UserDefinedGoalAmount.
     */
    public val RESPONSE_NAMES: List<String> = listOf("currencyCode", "amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateFundraiserMutation.UserDefinedGoalAmount {
      var _currencyCode: CurrencyCode? = null
      var _amount: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currencyCode = CurrencyCode_ResponseAdapter.fromJson(reader,
              customScalarAdapters)

          1 -> _amount = AnyAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return UpdateFundraiserMutation.UserDefinedGoalAmount(
          currencyCode = _currencyCode!!,
          amount = _amount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateFundraiserMutation.UserDefinedGoalAmount
    ) {
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
      writer.name("amount")
      AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * Type Adapter for [com.fennotro.network.graphql.UpdateFundraiserMutation.GoalAmount1]
   */
  object GoalAmount1 : Adapter<UpdateFundraiserMutation.GoalAmount1> {
    /**
     * This has the same names and indices as GoalAmount, but it builds
     * UpdateFundraiserMutation.GoalAmount1, which is used for Fundraiser's goalAmount.
     */
    public val RESPONSE_NAMES: List<String> = listOf("currencyCode", "amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateFundraiserMutation.GoalAmount1 {
      var _currencyCode: CurrencyCode? = null
      var _amount: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currencyCode = CurrencyCode_ResponseAdapter.fromJson(reader,
              customScalarAdapters)

          1 -> _amount = AnyAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return UpdateFundraiserMutation.GoalAmount1(
          currencyCode = _currencyCode!!,
          amount = _amount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateFundraiserMutation.GoalAmount1
    ) {
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
      writer.name("amount")
      AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * Type Adapter for [com.fennotro.network.graphql.UpdateFundraiserMutation.UserError]
   */
  object UserError : Adapter<UpdateFundraiserMutation.UserError> {
    /**
     * Only "field" is selected for each error.
     */
    public val RESPONSE_NAMES: List<String> = listOf("field")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateFundraiserMutation.UserError {
      var _field: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // field is optional, so an error object with no "field" key still builds, with field set
          // to null.
          0 -> _field = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return UpdateFundraiserMutation.UserError(
          field = _field
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateFundraiserMutation.UserError
    ) {
      // The nullable adapter writes a JSON null when field is null, so the key is always written.
      writer.name("field")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
    }
  }
}
