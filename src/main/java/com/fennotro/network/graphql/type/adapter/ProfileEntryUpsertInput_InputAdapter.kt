/*
 * Serializes a ProfileEntryUpsertInput into GraphQL input JSON as id, contentType and contentId
 * name/value pairs, in that order. Only writing is supported. No object is opened or closed here,
 * so the caller must already have begun the enclosing JSON object.
 */
package com.fennotro.network.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

import com.fennotro.network.graphql.type.ProfileEntryUpsertInput

object ProfileEntryUpsertInput_InputAdapter : Adapter<ProfileEntryUpsertInput> {
  /**
   * Reading this input type from JSON is not supported: every call throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileEntryUpsertInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ProfileEntryUpsertInput) {
    // Each field reaches the writer only when its value is an Optional.Present; any other value leaves the
    // field out entirely.
    if (value.id is Optional.Present<*>) {
      writer.name("id")
      // present() unwraps the Optional and the nullable string adapter writes a JSON null when it
      // holds null, so Present(null) sends "id": null rather than leaving the key out.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id as Optional.Present<String?>)
    }
    if (value.contentType is Optional.Present<*>) {
      writer.name("contentType")
      ProfileEntryContentTypeValues_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.contentType as Optional.Present<com.fennotro.network.graphql.type.ProfileEntryContentTypeValues?>)
    }
    if (value.contentId is Optional.Present<*>) {
      writer.name("contentId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.contentId as Optional.Present<String?>)
    }
  }
}
