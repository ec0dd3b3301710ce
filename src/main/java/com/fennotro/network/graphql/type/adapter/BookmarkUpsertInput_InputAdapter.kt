/*
 * Serializes a BookmarkUpsertInput into GraphQL request JSON and refuses to read one back. toJson
 * writes only the link field, so the caller must open and close the enclosing object.
 */
package com.fennotro.network.graphql.type.adapter

import com.apollographql.apollo3.api.StringAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.fennotro.network.graphql.type.BookmarkUpsertInput

public object BookmarkUpsertInput_InputAdapter : Adapter<BookmarkUpsertInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookmarkUpsertInput {
    // Decoding is not supported for this input type, and any call fails here with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BookmarkUpsertInput,
  ) {
    writer.name("link")
    StringAdapter.toJson(writer, customScalarAdapters, value.link)
  }
}
