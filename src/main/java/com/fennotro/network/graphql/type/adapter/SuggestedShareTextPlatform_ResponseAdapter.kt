package com.fennotro.network.graphql.type.adapter

import A5.d_2
import A5.e_2
import com.fennotro.network.graphql.type.SuggestedShareTextPlatform
import w5.a_2
import w5.r_2

object SuggestedShareTextPlatform_ResponseAdapter : a_2<SuggestedShareTextPlatform> {
  override fun fromJson(reader: d_2, customScalarAdapters: r_2): SuggestedShareTextPlatform {
    // Null input is not tolerated: !! throws NullPointerException, and only non-null text reaches
    // safeValueOf for mapping.
    return SuggestedShareTextPlatform.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(writer: e_2, customScalarAdapters: r_2,
      value: SuggestedShareTextPlatform) {
    writer.C(value.rawValue)
  }
}
