package com.fennotro.network.graphql.adapter

import A5.d_2
import A5.e_2

import com.fennotro.network.graphql.ProfileCausesSaveMutation
import com.fennotro.network.graphql.type.adapter.ProfileCauseTypeValues_ResponseAdapter

import w5.a_2
import w5.c_2
import w5.r_2

public object ProfileCausesSaveMutation_VariablesAdapter : a_2<ProfileCausesSaveMutation> {
  override fun fromJson(reader: d_2, customScalarAdapters: r_2): ProfileCausesSaveMutation {
    // This always throws, because variables are only ever written and never read back.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: r_2,
    `value`: ProfileCausesSaveMutation
  ) {
    // Writes "id" first, then "causes".
    writer.G0("id")
    c_2.a.toJson(writer, customScalarAdapters, value.id)
    writer.G0("causes")
    c_2.a(ProfileCauseTypeValues_ResponseAdapter).b(writer, customScalarAdapters, value.causes)
  }
}
