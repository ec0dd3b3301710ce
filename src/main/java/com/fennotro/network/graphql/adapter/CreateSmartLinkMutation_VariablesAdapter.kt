package com.fennotro.network.graphql.adapter

import A5.d_2
import A5.e_2
import com.fennotro.network.graphql.CreateSmartLinkMutation
import com.fennotro.network.graphql.type.adapter.CreateSmartLinkInput_InputAdapter
import w5.a_2
import w5.c_2
import w5.r_2

object CreateSmartLinkMutation_VariablesAdapter: a_2<CreateSmartLinkMutation> {
  override fun fromJson(reader: d_2, customScalarAdapters: r_2): CreateSmartLinkMutation {
    // These variables are only ever written. Reading them back always throws
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: e_2, customScalarAdapters: r_2, `value`: CreateSmartLinkMutation) {
    // The whole input object is sent under the single key "input".
    writer.G0("input")
    c_2.c(CreateSmartLinkInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.input)
  }
}
