package com.fennotro.network.graphql.type.adapter

import A5.d_2
import A5.e_2
import com.fennotro.network.graphql.type.SuggestedGoalType
import w5.a_2
import w5.r_2

object SuggestedGoalType_ResponseAdapter : a_2<SuggestedGoalType> {
  override fun fromJson(reader: d_2, customScalarAdapters: r_2): SuggestedGoalType {
    // The !! makes a null string throw NullPointerException; non-null text is resolved by
    // safeValueOf.
    return SuggestedGoalType.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(writer: e_2, customScalarAdapters: r_2,
      value: SuggestedGoalType) {
    writer.C(value.rawValue)
  }
}
