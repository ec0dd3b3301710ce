package com.fennotro.network.graphql.type.adapter

import A5.d_2
import A5.e_2
import com.fennotro.network.graphql.type.ProfileModeValues
import w5.a_2
import w5.r_2

object ProfileModeValues_ResponseAdapter : a_2<ProfileModeValues> {
  override fun fromJson(reader: d_2, customScalarAdapters: r_2): ProfileModeValues {
    // A null string fails here with NullPointerException; otherwise the text is mapped through
    // safeValueOf.
    return ProfileModeValues.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(writer: e_2, customScalarAdapters: r_2,
      value: ProfileModeValues) {
    writer.C(value.rawValue)
  }
}
