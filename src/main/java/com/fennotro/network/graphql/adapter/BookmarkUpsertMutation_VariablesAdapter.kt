package com.fennotro.network.graphql.adapter

import A5.d_2
import A5.e_2
import com.fennotro.network.graphql.BookmarkUpsertMutation
import com.fennotro.network.graphql.type.adapter.BookmarkUpsertInput_InputAdapter
import w5.a_2
import w5.c_2
import w5.r_2

object BookmarkUpsertMutation_VariablesAdapter : a_2<BookmarkUpsertMutation> {
    override fun fromJson(reader: d_2, customScalarAdapters: r_2): BookmarkUpsertMutation {
        // Variables are only ever written. Reading them back always throws IllegalStateException.
        error("Input type used in output position")
    }

  override fun toJson(
      writer: e_2,
      customScalarAdapters: r_2,
      value: BookmarkUpsertMutation,
  ) {
    // The whole mutation input is sent under one variable, input.
    writer.G0("input")
    c_2.c(BookmarkUpsertInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.input)
  }
}
