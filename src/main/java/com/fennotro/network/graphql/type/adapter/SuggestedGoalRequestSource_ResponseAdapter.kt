package com.fennotro.network.graphql.type.adapter

import A5.d_2
import A5.e_2
import com.fennotro.network.graphql.type.SuggestedGoalRequestSource
import w5.a_2
import w5.r_2

object SuggestedGoalRequestSource_ResponseAdapter : a_2<SuggestedGoalRequestSource> {
  override fun fromJson(reader: d_2, customScalarAdapters: r_2): SuggestedGoalRequestSource {
    // Reading requires a non-null string: the !! throws NullPointerException on null before
    // safeValueOf sees anything.
    return SuggestedGoalRequestSource.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(writer: e_2, customScalarAdapters: r_2,
      value: SuggestedGoalRequestSource) {
    writer.C(value.rawValue)
  }
}
