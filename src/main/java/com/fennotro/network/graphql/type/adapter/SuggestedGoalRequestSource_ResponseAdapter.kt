/*
 * Reads and writes SuggestedGoalRequestSource as a bare JSON string. Reading looks the string up
 * through safeValueOf, and writing emits the value's rawValue unchanged.
 */
package com.fennotro.network.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.fennotro.network.graphql.type.SuggestedGoalRequestSource

object SuggestedGoalRequestSource_ResponseAdapter : Adapter<SuggestedGoalRequestSource> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestedGoalRequestSource {
    // A null string from the reader is turned into a NullPointerException by !! before safeValueOf
    // is called.
    return SuggestedGoalRequestSource.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SuggestedGoalRequestSource) {
    writer.value(value.rawValue)
  }
}
