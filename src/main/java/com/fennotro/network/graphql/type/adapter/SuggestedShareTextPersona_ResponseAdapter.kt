package com.fennotro.network.graphql.type.adapter

import A5.d_2
import A5.e_2
import com.fennotro.network.graphql.type.SuggestedShareTextPersona
import w5.a_2
import w5.r_2

object SuggestedShareTextPersona_ResponseAdapter : a_2<SuggestedShareTextPersona> {
  override fun fromJson(reader: d_2, customScalarAdapters: r_2): SuggestedShareTextPersona {
    // A null string throws NullPointerException at the !!; any other text is passed to
    // safeValueOf.
    return SuggestedShareTextPersona.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(writer: e_2, customScalarAdapters: r_2,
      value: SuggestedShareTextPersona) {
    writer.C(value.rawValue)
  }
}
