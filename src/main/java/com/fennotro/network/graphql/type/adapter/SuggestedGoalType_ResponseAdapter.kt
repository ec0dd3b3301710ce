/*
 * Handles SuggestedGoalType as a JSON string in both directions. Decoding passes the read string
 * to safeValueOf, and encoding writes rawValue.
 */
package com.fennotro.network.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.fennotro.network.graphql.type.SuggestedGoalType

object SuggestedGoalType_ResponseAdapter : Adapter<SuggestedGoalType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestedGoalType {
    // !! throws NullPointerException when nextString yields null.
    return SuggestedGoalType.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SuggestedGoalType) {
    writer.value(value.rawValue)
  }
}
