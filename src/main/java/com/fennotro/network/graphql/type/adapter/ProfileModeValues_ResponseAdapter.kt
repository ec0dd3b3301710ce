/*
 * Maps ProfileModeValues to and from its JSON string form. Reading hands the next string to
 * safeValueOf, and writing emits the value's rawValue.
 */
package com.fennotro.network.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.fennotro.network.graphql.type.ProfileModeValues

object ProfileModeValues_ResponseAdapter : Adapter<ProfileModeValues> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileModeValues {
    // !! throws NullPointerException if nextString returns null.
    return ProfileModeValues.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ProfileModeValues) {
    writer.value(value.rawValue)
  }
}
