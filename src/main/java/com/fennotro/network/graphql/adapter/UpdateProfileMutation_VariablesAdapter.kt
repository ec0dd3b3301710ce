package com.fennotro.network.graphql.adapter

import A5.d_2
import A5.e_2

import com.fennotro.network.graphql.UpdateProfileMutation
import com.fennotro.network.graphql.type.adapter.ProfileInput_InputAdapter

import w5.a_2
import w5.c_2
import w5.r_2

public object UpdateProfileMutation_VariablesAdapter : a_2<UpdateProfileMutation> {
  /**
   * This adapter serializes variables. fromJson always throws IllegalStateException, so it cannot
   * parse them.
   */
  override fun fromJson(reader: d_2, customScalarAdapters: r_2):
      UpdateProfileMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: e_2,
    customScalarAdapters: r_2,
    `value`: UpdateProfileMutation,
  ) {
    // Both keys are always written, id first and then input.
    writer.G0("id")
    c_2.a.toJson(writer, customScalarAdapters, value.id)
    writer.G0("input")
    c_2.c(ProfileInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.input)
  }
}
