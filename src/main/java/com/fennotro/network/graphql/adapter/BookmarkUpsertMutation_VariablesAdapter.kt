/*
 * Writes the single input variable of BookmarkUpsertMutation as JSON by handing value.input to the
 * input-type adapter under the key input. Variables are never read back: fromJson always throws an
 * IllegalStateException through error.
 */
package com.fennotro.network.graphql.adapter




import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.fennotro.network.graphql.BookmarkUpsertMutation
import com.fennotro.network.graphql.type.adapter.BookmarkUpsertInput_InputAdapter

object BookmarkUpsertMutation_VariablesAdapter : Adapter<BookmarkUpsertMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookmarkUpsertMutation {
        error("Input type used in output position")
    }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BookmarkUpsertMutation,
  ) {
    writer.name("input")
    // obj(false) writes the input object directly, without buffering it.
    BookmarkUpsertInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.input)
  }
}
