/*
 * Translates SuggestedShareTextPersona to and from a JSON string. Reading looks the string up with
 * safeValueOf, and writing outputs rawValue, so a persona written and then read hands safeValueOf
 * that same rawValue.
 */
package com.fennotro.network.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.fennotro.network.graphql.type.SuggestedShareTextPersona

object SuggestedShareTextPersona_ResponseAdapter : Adapter<SuggestedShareTextPersona> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestedShareTextPersona {
    // The !! throws NullPointerException if nextString returns null.
    return SuggestedShareTextPersona.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SuggestedShareTextPersona) {
    writer.value(value.rawValue)
  }
}
