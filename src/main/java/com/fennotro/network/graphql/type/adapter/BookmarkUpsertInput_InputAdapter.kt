package com.fennotro.network.graphql.type.adapter

import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import com.fennotro.network.graphql.type.BookmarkUpsertInput
import json.JsonReader
import json.JsonWriter

/**
 * Write-only adapter for BookmarkUpsertInput. link has no presence check, so it is always written.
 */
public object BookmarkUpsertInput_InputAdapter : Adapter<BookmarkUpsertInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookmarkUpsertInput {
    // Input types are only sent, never read, so any call to fromJson throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BookmarkUpsertInput,
  ) {
    writer.G0("link")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.link)
  }
}
