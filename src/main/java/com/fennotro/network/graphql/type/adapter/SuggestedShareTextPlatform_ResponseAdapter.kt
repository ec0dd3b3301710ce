/*
 * Encodes and decodes SuggestedShareTextPlatform as a plain JSON string. fromJson resolves the
 * string read through safeValueOf, and toJson writes the value's rawValue.
 */
package com.fennotro.network.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.fennotro.network.graphql.type.SuggestedShareTextPlatform

object SuggestedShareTextPlatform_ResponseAdapter : Adapter<SuggestedShareTextPlatform> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestedShareTextPlatform {
    // Because of !!, a null returned by nextString throws NullPointerException instead of reaching
    // safeValueOf.
    return SuggestedShareTextPlatform.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SuggestedShareTextPlatform) {
    writer.value(value.rawValue)
  }
}
