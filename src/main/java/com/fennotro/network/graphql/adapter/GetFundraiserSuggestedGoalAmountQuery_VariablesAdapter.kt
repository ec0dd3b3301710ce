package com.fennotro.network.graphql.adapter

import A5.d_2
import A5.e_2

import com.fennotro.network.graphql.GetFundraiserSuggestedGoalAmountQuery
import com.fennotro.network.graphql.type.adapter.SuggestedGoalRequestSource_ResponseAdapter
import com.fennotro.network.graphql.type.adapter.SuggestedGoalType_ResponseAdapter

import w5.a_2
import w5.c_2
import w5.r_2

internal object GetFundraiserSuggestedGoalAmountQuery_VariablesAdapter : a_2<GetFundraiserSuggestedGoalAmountQuery> {
  /**
   * Always throws: this adapter only turns the query's variables into JSON and never reads them
   * back.
   */
  override fun fromJson(reader: d_2, customScalarAdapters: r_2): GetFundraiserSuggestedGoalAmountQuery {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * All four variables are written unconditionally and in this order, including
   * organizerDefinedGoalAmount.
   */
  override fun toJson(writer: e_2, customScalarAdapters: r_2, value: GetFundraiserSuggestedGoalAmountQuery) {
    writer.G0("slug")
    c_2.a.toJson(writer, customScalarAdapters, value.slug)
    writer.G0("manage")
    SuggestedGoalRequestSource_ResponseAdapter.toJson(writer, customScalarAdapters, value.manage)
    writer.G0("suggestedGoal")
    SuggestedGoalType_ResponseAdapter.toJson(writer, customScalarAdapters, value.suggestedGoal)
    writer.G0("organizerDefinedGoalAmount")
    c_2.b.toJson(writer, customScalarAdapters, value.organizerDefinedGoalAmount)
  }
}
