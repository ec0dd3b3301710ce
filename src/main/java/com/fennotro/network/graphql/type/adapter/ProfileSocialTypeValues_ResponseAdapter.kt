package com.fennotro.network.graphql.type.adapter

import A5.d_2
import A5.e_2
import com.fennotro.network.graphql.type.ProfileSocialTypeValues
import w5.a_2
import w5.r_2

object ProfileSocialTypeValues_ResponseAdapter : a_2<ProfileSocialTypeValues> {
  override fun fromJson(reader: d_2, customScalarAdapters: r_2): ProfileSocialTypeValues {
    // The text goes through safeValueOf; a null string throws NullPointerException at the !!
    // first.
    return ProfileSocialTypeValues.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(writer: e_2, customScalarAdapters: r_2,
      value: ProfileSocialTypeValues) {
    writer.C(value.rawValue)
  }
}
