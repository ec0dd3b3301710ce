package com.fennotro.network.graphql.adapter

import A5.d_2
import A5.e_2
import com.fennotro.network.graphql.GetFundraiserByFundIdQuery
import com.fennotro.network.graphql.type.CurrencyCode
import com.fennotro.network.graphql.type.GoalLogSource
import com.fennotro.network.graphql.type.adapter.CurrencyCode_ResponseAdapter
import com.fennotro.network.graphql.type.adapter.GoalLogSource_ResponseAdapter
import w5.a_2
import w5.c_2
import w5.r_2

object GetFundraiserByFundIdQuery_ResponseAdapter {
  /**
   * GoalAmount1, GoalAmount and UserDefinedGoalAmount read the same two fields in the same way but
   * build different types, so a change to one shape has to be repeated in each.
   */
  object GoalAmount1 : a_2<GetFundraiserByFundIdQuery.GoalAmount1> {
    override fun fromJson(reader: d_2, customScalarAdapters: r_2): GetFundraiserByFundIdQuery.GoalAmount1 {
      var _currencyCode: CurrencyCode? = null
      // amount is held as Any, so callers must check its runtime type before using it as a number.
      var _amount: Any? = null
      while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> _currencyCode = CurrencyCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _amount = c_2.d.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // currencyCode and amount are both required. If either is missing, !! throws
      // NullPointerException.
      return GetFundraiserByFundIdQuery.GoalAmount1(
        currencyCode = _currencyCode!!,
        amount = _amount!!
      )
    }

    override fun toJson(writer: e_2, customScalarAdapters: r_2, value: GetFundraiserByFundIdQuery.GoalAmount1) {
      writer.G0("currencyCode")
      CurrencyCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
      writer.G0("amount")
      c_2.d.toJson(writer, customScalarAdapters, value.amount)
    }

    val RESPONSE_NAMES = listOf<String>(
      "currencyCode",
      "amount"
    )
  }
  object Data : a_2<GetFundraiserByFundIdQuery.Data> {
    override fun fromJson(reader: d_2, customScalarAdapters: r_2): GetFundraiserByFundIdQuery.Data {
      var _fundraiserByFundId: GetFundraiserByFundIdQuery.FundraiserByFundId? = null
      while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> _fundraiserByFundId = c_2.b(c_2.c(`GetFundraiserByFundIdQuery_ResponseAdapter`.`FundraiserByFundId`, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // fundraiserByFundId stays null when it is absent, so callers must handle a missing
      // fundraiser.
      return GetFundraiserByFundIdQuery.Data(
        fundraiserByFundId = _fundraiserByFundId
      )
    }

    override fun toJson(writer: e_2, customScalarAdapters: r_2, value: GetFundraiserByFundIdQuery.Data) {
      writer.G0("fundraiserByFundId")
      c_2.b(c_2.c(`GetFundraiserByFundIdQuery_ResponseAdapter`.`FundraiserByFundId`, false)).toJson(writer, customScalarAdapters, value.fundraiserByFundId)
    }

    val RESPONSE_NAMES = listOf<String>(
      "fundraiserByFundId"
    )
  }
  object FundraiserByFundId : a_2<GetFundraiserByFundIdQuery.FundraiserByFundId> {
    override fun fromJson(reader: d_2, customScalarAdapters: r_2): GetFundraiserByFundIdQuery.FundraiserByFundId {
      var _fundId: String? = null
      var _smartGoalsEnabled: Boolean? = null
      // goalLog may be absent as a whole, and any single entry in it may also be null.
      var _goalLog: List<GetFundraiserByFundIdQuery.GoalLog?>? = null
      var _userDefinedGoalAmount: GetFundraiserByFundIdQuery.UserDefinedGoalAmount? = null
      var _goalAmount: GetFundraiserByFundIdQuery.GoalAmount1? = null
      while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> _fundId = c_2.a.fromJson(reader, customScalarAdapters)
          1 -> _smartGoalsEnabled = c_2.g.fromJson(reader, customScalarAdapters)
          2 -> _goalLog = c_2.b(c_2.a(c_2.b(c_2.c(`GetFundraiserByFundIdQuery_ResponseAdapter`.`GoalLog`, false)))).fromJson(reader, customScalarAdapters)
          3 -> _userDefinedGoalAmount = c_2.c(`GetFundraiserByFundIdQuery_ResponseAdapter`.`UserDefinedGoalAmount`, false).fromJson(reader, customScalarAdapters)
          4 -> _goalAmount = c_2.c(`GetFundraiserByFundIdQuery_ResponseAdapter`.`GoalAmount1`, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only fundId, userDefinedGoalAmount and goalAmount are forced non-null. smartGoalsEnabled
      // and goalLog pass through as null when missing.
      return GetFundraiserByFundIdQuery.FundraiserByFundId(
        fundId = _fundId!!,
        smartGoalsEnabled = _smartGoalsEnabled,
        goalLog = _goalLog,
        userDefinedGoalAmount = _userDefinedGoalAmount!!,
        goalAmount = _goalAmount!!
      )
    }

    /**
     * Every key is written, including smartGoalsEnabled and goalLog when their values are null, so
     * the output always carries all five keys.
     */
    override fun toJson(writer: e_2, customScalarAdapters: r_2, value: GetFundraiserByFundIdQuery.FundraiserByFundId) {
      writer.G0("fundId")
      c_2.a.toJson(writer, customScalarAdapters, value.fundId)
      writer.G0("smartGoalsEnabled")
      c_2.g.toJson(writer, customScalarAdapters, value.smartGoalsEnabled)
      writer.G0("goalLog")
      c_2.b(c_2.a(c_2.b(c_2.c(`GetFundraiserByFundIdQuery_ResponseAdapter`.`GoalLog`, false)))).toJson(writer, customScalarAdapters, value.goalLog)
      writer.G0("userDefinedGoalAmount")
      c_2.c(`GetFundraiserByFundIdQuery_ResponseAdapter`.`UserDefinedGoalAmount`, false).toJson(writer, customScalarAdapters, value.userDefinedGoalAmount)
      writer.G0("goalAmount")
      c_2.c(`GetFundraiserByFundIdQuery_ResponseAdapter`.`GoalAmount1`, false).toJson(writer, customScalarAdapters, value.goalAmount)
    }

    /**
     * Indices 0 to 4 map to the when branches in this order. The list, the branches and toJson
     * must be changed together.
     */
    val RESPONSE_NAMES = listOf<String>(
      "fundId",
      "smartGoalsEnabled",
      "goalLog",
      "userDefinedGoalAmount",
      "goalAmount"
    )
  }
  object GoalLog : a_2<GetFundraiserByFundIdQuery.GoalLog> {
    override fun fromJson(reader: d_2, customScalarAdapters: r_2): GetFundraiserByFundIdQuery.GoalLog {
      var _source: GoalLogSource? = null
      // date is held as Any, like amount, and its runtime type must be checked by callers.
      var _date: Any? = null
      var _goalAmount: GetFundraiserByFundIdQuery.GoalAmount? = null
      while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> _source = GoalLogSource_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _date = c_2.d.fromJson(reader, customScalarAdapters)
          2 -> _goalAmount = c_2.c(`GetFundraiserByFundIdQuery_ResponseAdapter`.`GoalAmount`, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // source, date and goalAmount are all required. A log entry missing any of them throws
      // NullPointerException instead of becoming a null entry.
      return GetFundraiserByFundIdQuery.GoalLog(
        source = _source!!,
        date = _date!!,
        goalAmount = _goalAmount!!
      )
    }

    override fun toJson(writer: e_2, customScalarAdapters: r_2, value: GetFundraiserByFundIdQuery.GoalLog) {
      writer.G0("source")
      GoalLogSource_ResponseAdapter.toJson(writer, customScalarAdapters, value.source)
      writer.G0("date")
      c_2.d.toJson(writer, customScalarAdapters, value.date)
      writer.G0("goalAmount")
      c_2.c(`GetFundraiserByFundIdQuery_ResponseAdapter`.`GoalAmount`, false).toJson(writer, customScalarAdapters, value.goalAmount)
    }

    val RESPONSE_NAMES = listOf<String>(
      "source",
      "date",
      "goalAmount"
    )
  }
  object GoalAmount : a_2<GetFundraiserByFundIdQuery.GoalAmount> {
    override fun fromJson(reader: d_2, customScalarAdapters: r_2): GetFundraiserByFundIdQuery.GoalAmount {
      var _currencyCode: CurrencyCode? = null
      var _amount: Any? = null
      while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> _currencyCode = CurrencyCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _amount = c_2.d.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetFundraiserByFundIdQuery.GoalAmount(
        currencyCode = _currencyCode!!,
        amount = _amount!!
      )
    }

    override fun toJson(writer: e_2, customScalarAdapters: r_2, value: GetFundraiserByFundIdQuery.GoalAmount) {
      writer.G0("currencyCode")
      CurrencyCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
      writer.G0("amount")
      c_2.d.toJson(writer, customScalarAdapters, value.amount)
    }

    /**
     * Index 0 fills currencyCode and 1 fills amount, matching the when branches above.
     */
    val RESPONSE_NAMES = listOf<String>(
      "currencyCode",
      "amount"
    )
  }
  object UserDefinedGoalAmount : a_2<GetFundraiserByFundIdQuery.UserDefinedGoalAmount> {
    override fun fromJson(reader: d_2, customScalarAdapters: r_2): GetFundraiserByFundIdQuery.UserDefinedGoalAmount {
      var _currencyCode: CurrencyCode? = null
      var _amount: Any? = null
      while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> _currencyCode = CurrencyCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _amount = c_2.d.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetFundraiserByFundIdQuery.UserDefinedGoalAmount(
        currencyCode = _currencyCode!!,
        amount = _amount!!
      )
    }

    override fun toJson(writer: e_2, customScalarAdapters: r_2, value: GetFundraiserByFundIdQuery.UserDefinedGoalAmount) {
      writer.G0("currencyCode")
      CurrencyCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
      writer.G0("amount")
      c_2.d.toJson(writer, customScalarAdapters, value.amount)
    }

    val RESPONSE_NAMES = listOf<String>(
      "currencyCode",
      "amount"
    )
  }
}
