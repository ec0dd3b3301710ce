package com.fennotro.network.graphql.type.adapter

import A5.d_2
import A5.e_2
import com.fennotro.network.graphql.type.ProfileInput
import w5.H_2
import w5.a_2
import w5.c_2
import w5.r_2

/**
 * Serialize-only: fromJson always throws IllegalStateException, so this type can only be written.
 */
object ProfileInput_InputAdapter : a_2<ProfileInput> {
  override fun fromJson(reader: d_2, customScalarAdapters: r_2): ProfileInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: e_2, customScalarAdapters: r_2,
      value: ProfileInput) {
    // Fields are checked one at a time in this fixed order; a field whose value is not an H_2 is
    // skipped, not written.
    if (value.name is H_2<*>) {
      writer.G0("name")
      c_2.d(c_2.e).c(writer, customScalarAdapters, value.name as H_2<String?>)
    }
    if (value.bio is H_2<*>) {
      writer.G0("bio")
      c_2.d(c_2.e).c(writer, customScalarAdapters, value.bio as H_2<String?>)
    }
    if (value.tagLine is H_2<*>) {
      writer.G0("tagLine")
      c_2.d(c_2.e).c(writer, customScalarAdapters, value.tagLine as H_2<String?>)
    }
    if (value.mode is H_2<*>) {
      writer.G0("mode")
      c_2.d(c_2.b(ProfileModeValues_ResponseAdapter)).c(writer,
          customScalarAdapters, value.mode as H_2<com.fennotro.network.graphql.type.ProfileModeValues?>)
    }
  }
}
