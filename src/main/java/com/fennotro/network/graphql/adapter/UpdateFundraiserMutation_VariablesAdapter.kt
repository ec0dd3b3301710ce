package com.fennotro.network.graphql.adapter

import A5.d_2
import A5.e_2

import com.fennotro.network.graphql.UpdateFundraiserMutation
import com.fennotro.network.graphql.type.adapter.FundraiserInput_InputAdapter

import w5.a_2
import w5.c_2
import w5.r_2

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveRedundantQualifierName",
  "RedundantVisibilityModifier",
  "UNCHECKED_CAST",
  "DEPRECATION"
)
object UpdateFundraiserMutation_VariablesAdapter : a_2<UpdateFundraiserMutation> {
  /**
   * Variables are only written, never read, so this always throws.
   */
  override fun fromJson(reader: d_2, customScalarAdapters: r_2):
      UpdateFundraiserMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: e_2,
    customScalarAdapters: r_2,
    `value`: UpdateFundraiserMutation
  ) {
    // Writes "id" then "input"; both names are always written.
    writer.G0("id")
    c_2.a.toJson(writer, customScalarAdapters, value.id)
    writer.G0("input")
    c_2.c(FundraiserInput_InputAdapter,
        false).toJson(writer, customScalarAdapters, value.input)
  }
}
