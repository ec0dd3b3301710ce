/*
 * Writes a ProfileInput as GraphQL input JSON, emitting name, bio, tagLine and mode as name/value
 * pairs inside an object the caller has already begun. fromJson always throws, so this adapter
 * serves only the sending direction. The mode value is delegated to
 * ProfileModeValues_ResponseAdapter, which writes the enum's rawValue string.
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

import com.fennotro.network.graphql.type.ProfileInput

object ProfileInput_InputAdapter : Adapter<ProfileInput> {
  /**
   * Any attempt to parse a ProfileInput from a response fails here with IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ProfileInput) {
    // Fields are checked one at a time in this fixed order; a field whose value is not an Optional.Present is
    // skipped, not written.
    if (value.name is Optional.Present<*>) {
      writer.name("name")
      // A Present that wraps null still writes the key, with a JSON null value, which differs from
      // a field that is skipped.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name as Optional.Present<String?>)
    }
    if (value.bio is Optional.Present<*>) {
      writer.name("bio")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.bio as Optional.Present<String?>)
    }
    if (value.tagLine is Optional.Present<*>) {
      writer.name("tagLine")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tagLine as Optional.Present<String?>)
    }
    if (value.mode is Optional.Present<*>) {
      writer.name("mode")
      // nullable() lets Present(null) go out as JSON null. A non-null mode is written as its
      // rawValue string, for example a mode whose rawValue is "X" becomes "mode": "X".
      ProfileModeValues_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.mode as Optional.Present<com.fennotro.network.graphql.type.ProfileModeValues?>)
    }
  }
}
