/*
 * Reads the GetFundraiserByFundIdQuery response into nested model objects and writes them back in
 * the same shape. Data reads fundraiserByFundId, and that adapter reads scalars directly and hands
 * each nested object to a sibling: goalLog entries go to GoalLog, which uses GoalAmount, while
 * userDefinedGoalAmount goes to UserDefinedGoalAmount and goalAmount goes to GoalAmount1. Each
 * nested call is wrapped in obj(false), which opens and closes the JSON object, because none of
 * these adapters does that itself. Currency codes go through CurrencyCode_ResponseAdapter, and
 * amount and date values are kept as whatever AnyAdapter reads.
 */
package com.fennotro.network.graphql.adapter




import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.fennotro.network.graphql.GetFundraiserByFundIdQuery
import com.fennotro.network.graphql.type.CurrencyCode
import com.fennotro.network.graphql.type.GoalLogSource
import com.fennotro.network.graphql.type.adapter.CurrencyCode_ResponseAdapter
import com.fennotro.network.graphql.type.adapter.GoalLogSource_ResponseAdapter

object GetFundraiserByFundIdQuery_ResponseAdapter {
  object GoalAmount1 : Adapter<GetFundraiserByFundIdQuery.GoalAmount1> {
    /**
     * selectName returns the current name's position in RESPONSE_NAMES, and any other result stops
     * reading. Both fields are required, so a missing or null value makes !! throw
     * NullPointerException when the model is built. amount is typed Any, so the value AnyAdapter
     * read is stored as it came.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFundraiserByFundIdQuery.GoalAmount1 {
      var _currencyCode: CurrencyCode? = null
      var _amount: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currencyCode = CurrencyCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _amount = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetFundraiserByFundIdQuery.GoalAmount1(
        currencyCode = _currencyCode!!,
        amount = _amount!!
      )
    }

    /**
     * Emits only the name and value pairs; the enclosing braces come from the obj wrapper that the
     * caller uses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFundraiserByFundIdQuery.GoalAmount1) {
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
      writer.name("amount")
      AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
    }

    val RESPONSE_NAMES = listOf<String>(
      "currencyCode",
      "amount"
    )
  }
  object Data : Adapter<GetFundraiserByFundIdQuery.Data> {
    /**
     * If the key never appears, the local stays null, and nullable() maps a JSON null to null as
     * well, so Data is built in both cases.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFundraiserByFundIdQuery.Data {
      var _fundraiserByFundId: GetFundraiserByFundIdQuery.FundraiserByFundId? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _fundraiserByFundId = `GetFundraiserByFundIdQuery_ResponseAdapter`.`FundraiserByFundId`.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetFundraiserByFundIdQuery.Data(
        fundraiserByFundId = _fundraiserByFundId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFundraiserByFundIdQuery.Data) {
      writer.name("fundraiserByFundId")
      `GetFundraiserByFundIdQuery_ResponseAdapter`.`FundraiserByFundId`.obj(false).nullable().toJson(writer, customScalarAdapters, value.fundraiserByFundId)
    }

    val RESPONSE_NAMES = listOf<String>(
      "fundraiserByFundId"
    )
  }
  object FundraiserByFundId : Adapter<GetFundraiserByFundIdQuery.FundraiserByFundId> {
    /**
     * fundId, userDefinedGoalAmount and goalAmount are required and checked with !!, while
     * smartGoalsEnabled and goalLog may be null or absent. Example: a response with fundId "f1",
     * goalLog null and both amount objects present gives a model with goalLog = null; leaving out
     * goalAmount throws NullPointerException instead.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFundraiserByFundIdQuery.FundraiserByFundId {
      var _fundId: String? = null
      var _smartGoalsEnabled: Boolean? = null
      var _goalLog: List<GetFundraiserByFundIdQuery.GoalLog?>? = null
      var _userDefinedGoalAmount: GetFundraiserByFundIdQuery.UserDefinedGoalAmount? = null
      var _goalAmount: GetFundraiserByFundIdQuery.GoalAmount1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _fundId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _smartGoalsEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Read from the outside in: the outer nullable() lets the whole list be null, list()
          // reads the JSON array, and the inner nullable() lets single entries be null. So [null,
          // {...}] becomes a two-element list whose first element is null.
          2 -> _goalLog = `GetFundraiserByFundIdQuery_ResponseAdapter`.`GoalLog`.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Unlike goalLog, there is no nullable() here, so a JSON null for this object is not
          // turned into a Kotlin null; the wrapper expects an object.
          3 -> _userDefinedGoalAmount = `GetFundraiserByFundIdQuery_ResponseAdapter`.`UserDefinedGoalAmount`.obj(false).fromJson(reader, customScalarAdapters)
          4 -> _goalAmount = `GetFundraiserByFundIdQuery_ResponseAdapter`.`GoalAmount1`.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetFundraiserByFundIdQuery.FundraiserByFundId(
        fundId = _fundId!!,
        smartGoalsEnabled = _smartGoalsEnabled,
        goalLog = _goalLog,
        userDefinedGoalAmount = _userDefinedGoalAmount!!,
        goalAmount = _goalAmount!!
      )
    }

    /**
     * Uses the same adapter chains and the same field order as fromJson, so the output has the
     * shape fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFundraiserByFundIdQuery.FundraiserByFundId) {
      writer.name("fundId")
      StringAdapter.toJson(writer, customScalarAdapters, value.fundId)
      writer.name("smartGoalsEnabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.smartGoalsEnabled)
      writer.name("goalLog")
      `GetFundraiserByFundIdQuery_ResponseAdapter`.`GoalLog`.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.goalLog)
      writer.name("userDefinedGoalAmount")
      `GetFundraiserByFundIdQuery_ResponseAdapter`.`UserDefinedGoalAmount`.obj(false).toJson(writer, customScalarAdapters, value.userDefinedGoalAmount)
      writer.name("goalAmount")
      `GetFundraiserByFundIdQuery_ResponseAdapter`.`GoalAmount1`.obj(false).toJson(writer, customScalarAdapters, value.goalAmount)
    }

    /**
     * Each position is the index that a when branch in fromJson matches, so inserting or
     * reordering names sends values to the wrong variables.
     */
    val RESPONSE_NAMES = listOf<String>(
      "fundId",
      "smartGoalsEnabled",
      "goalLog",
      "userDefinedGoalAmount",
      "goalAmount"
    )
  }
  object GoalLog : Adapter<GetFundraiserByFundIdQuery.GoalLog> {
    /**
     * All three fields are required. source goes through GoalLogSource_ResponseAdapter, date is
     * kept as AnyAdapter read it, and goalAmount is a nested object read through obj(false). A
     * missing or null field throws NullPointerException at !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFundraiserByFundIdQuery.GoalLog {
      var _source: GoalLogSource? = null
      var _date: Any? = null
      var _goalAmount: GetFundraiserByFundIdQuery.GoalAmount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _source = GoalLogSource_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _date = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _goalAmount = `GetFundraiserByFundIdQuery_ResponseAdapter`.`GoalAmount`.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetFundraiserByFundIdQuery.GoalLog(
        source = _source!!,
        date = _date!!,
        goalAmount = _goalAmount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFundraiserByFundIdQuery.GoalLog) {
      writer.name("source")
      GoalLogSource_ResponseAdapter.toJson(writer, customScalarAdapters, value.source)
      writer.name("date")
      AnyAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("goalAmount")
      `GetFundraiserByFundIdQuery_ResponseAdapter`.`GoalAmount`.obj(false).toJson(writer, customScalarAdapters, value.goalAmount)
    }

    val RESPONSE_NAMES = listOf<String>(
      "source",
      "date",
      "goalAmount"
    )
  }
  object GoalAmount : Adapter<GetFundraiserByFundIdQuery.GoalAmount> {
    /**
     * Reads the same two fields as GoalAmount1 and UserDefinedGoalAmount but builds the separate
     * GoalAmount model used inside goal log entries. The three adapters share no code, so a change
     * to one amount shape has to be repeated in the others.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFundraiserByFundIdQuery.GoalAmount {
      var _currencyCode: CurrencyCode? = null
      var _amount: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currencyCode = CurrencyCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _amount = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetFundraiserByFundIdQuery.GoalAmount(
        currencyCode = _currencyCode!!,
        amount = _amount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFundraiserByFundIdQuery.GoalAmount) {
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
      writer.name("amount")
      AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
    }

    val RESPONSE_NAMES = listOf<String>(
      "currencyCode",
      "amount"
    )
  }
  object UserDefinedGoalAmount : Adapter<GetFundraiserByFundIdQuery.UserDefinedGoalAmount> {
    /**
     * Reads the fundraiser's userDefinedGoalAmount. currencyCode and amount must both be present
     * and non-null, or !! throws NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFundraiserByFundIdQuery.UserDefinedGoalAmount {
      var _currencyCode: CurrencyCode? = null
      var _amount: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currencyCode = CurrencyCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _amount = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetFundraiserByFundIdQuery.UserDefinedGoalAmount(
        currencyCode = _currencyCode!!,
        amount = _amount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFundraiserByFundIdQuery.UserDefinedGoalAmount) {
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
      writer.name("amount")
      AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
    }

    val RESPONSE_NAMES = listOf<String>(
      "currencyCode",
      "amount"
    )
  }
}
