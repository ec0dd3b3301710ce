/*
 * Converts ProfileEntryContentTypeValues between enum values and JSON strings, pairing a read
 * through safeValueOf with a write of rawValue like the other enum adapters here.
 */
package com.fennotro.network.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.fennotro.network.graphql.type.ProfileEntryContentTypeValues

public object ProfileEntryContentTypeValues_ResponseAdapter : Adapter<ProfileEntryContentTypeValues> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProfileEntryContentTypeValues {
    // The !! makes a null from nextString() fail with a NullPointerException instead of reaching
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return ProfileEntryContentTypeValues.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileEntryContentTypeValues,
  ) {
    writer.value(value.rawValue)
  }
}
