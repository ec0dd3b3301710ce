package com.fennotro.network.graphql.adapter

import A5.d_2
import A5.e_2

import com.fennotro.network.graphql.GetFundraiserSuggestedGoalAmountQuery

import w5.a_2
import w5.c_2
import w5.r_2

internal object GetFundraiserSuggestedGoalAmountQuery_ResponseAdapter {

    object Data : a_2<GetFundraiserSuggestedGoalAmountQuery.Data> {
        val RESPONSE_NAMES = listOf("fundraiser")

        /**
         * Branch numbers follow the order of RESPONSE_NAMES, so reordering the list without the
         * branches would store values in the wrong field. The loop ends on any result other than
         * 0, and a fundraiser never read stays null.
         */
        override fun fromJson(reader: d_2, customScalarAdapters: r_2): GetFundraiserSuggestedGoalAmountQuery.Data {
          var _fundraiser: GetFundraiserSuggestedGoalAmountQuery.Fundraiser? = null
          while (true) {
            when (reader.u0(RESPONSE_NAMES)) {
              0 -> _fundraiser = c_2.b(c_2.c(Fundraiser, false)).fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return GetFundraiserSuggestedGoalAmountQuery.Data(
            fundraiser = _fundraiser
          )
        }

        /**
         * Writes the key even when fundraiser is null, so the output always carries every name in
         * RESPONSE_NAMES.
         */
        override fun toJson(writer: e_2, customScalarAdapters: r_2, value: GetFundraiserSuggestedGoalAmountQuery.Data) {
          writer.G0("fundraiser")
          c_2.b(c_2.c(Fundraiser, false)).toJson(writer, customScalarAdapters, value.fundraiser)
        }
      }
    
      object Fundraiser : a_2<GetFundraiserSuggestedGoalAmountQuery.Fundraiser> {
        val RESPONSE_NAMES = listOf("suggestedGoalAmount")

        /**
         * No field here is forced non-null, so a missing suggestedGoalAmount yields a Fundraiser
         * holding null rather than an exception.
         */
        override fun fromJson(reader: d_2, customScalarAdapters: r_2): GetFundraiserSuggestedGoalAmountQuery.Fundraiser {
          var _suggestedGoalAmount: GetFundraiserSuggestedGoalAmountQuery.SuggestedGoalAmount? = null
          while (true) {
            when (reader.u0(RESPONSE_NAMES)) {
              0 -> _suggestedGoalAmount = c_2.b(c_2.c(SuggestedGoalAmount, false)).fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return GetFundraiserSuggestedGoalAmountQuery.Fundraiser(
            suggestedGoalAmount = _suggestedGoalAmount
          )
        }

        override fun toJson(writer: e_2, customScalarAdapters: r_2, value: GetFundraiserSuggestedGoalAmountQuery.Fundraiser) {
          writer.G0("suggestedGoalAmount")
          c_2.b(c_2.c(SuggestedGoalAmount, false)).toJson(writer, customScalarAdapters, value.suggestedGoalAmount)
        }
      }
    
      object SuggestedGoalAmount : a_2<GetFundraiserSuggestedGoalAmountQuery.SuggestedGoalAmount> {
        val RESPONSE_NAMES = listOf("goalAmount")

        override fun fromJson(reader: d_2, customScalarAdapters: r_2): GetFundraiserSuggestedGoalAmountQuery.SuggestedGoalAmount {
          // Typed Any?, so callers get no compile-time check on the amount's shape; it stays null
          // when the key is absent.
          var _goalAmount: Any? = null
          while (true) {
            when (reader.u0(RESPONSE_NAMES)) {
              0 -> _goalAmount = c_2.h.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return GetFundraiserSuggestedGoalAmountQuery.SuggestedGoalAmount(
            goalAmount = _goalAmount
          )
        }

        override fun toJson(writer: e_2, customScalarAdapters: r_2, value: GetFundraiserSuggestedGoalAmountQuery.SuggestedGoalAmount) {
          writer.G0("goalAmount")
          c_2.h.toJson(writer, customScalarAdapters, value.goalAmount)
        }
      }
}
