package com.fennotro.network.graphql.type.adapter

import A5.d_2
import A5.e_2
import com.fennotro.network.graphql.type.ProfileEntryUpsertInput
import w5.H_2
import w5.a_2
import w5.c_2
import w5.r_2

/**
 * Serialize-only: reading this type always throws IllegalStateException.
 */
object ProfileEntryUpsertInput_InputAdapter : a_2<ProfileEntryUpsertInput> {
  override fun fromJson(reader: d_2, customScalarAdapters: r_2): ProfileEntryUpsertInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: e_2, customScalarAdapters: r_2,
      value: ProfileEntryUpsertInput) {
    // Each field reaches the writer only when its value is an H_2; any other value leaves the
    // field out entirely.
    if (value.id is H_2<*>) {
      writer.G0("id")
      c_2.d(c_2.e).c(writer, customScalarAdapters, value.id as H_2<String?>)
    }
    if (value.contentType is H_2<*>) {
      writer.G0("contentType")
      c_2.d(c_2.b(ProfileEntryContentTypeValues_ResponseAdapter)).c(writer, customScalarAdapters,
          value.contentType as H_2<com.fennotro.network.graphql.type.ProfileEntryContentTypeValues?>)
    }
    if (value.contentId is H_2<*>) {
      writer.G0("contentId")
      c_2.d(c_2.e).c(writer, customScalarAdapters, value.contentId as H_2<String?>)
    }
  }
}
