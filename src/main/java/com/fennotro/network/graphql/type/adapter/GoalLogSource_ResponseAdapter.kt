/*
 * Converts GoalLogSource between its enum form and a JSON string, reading through safeValueOf and
 * writing rawValue.
 */
package com.fennotro.network.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.fennotro.network.graphql.type.GoalLogSource

public object GoalLogSource_ResponseAdapter : Adapter<GoalLogSource> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoalLogSource {
    // If the reader yields null here, decoding stops with a NullPointerException from !! before
    // safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return GoalLogSource.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GoalLogSource,
  ) {
    writer.value(value.rawValue)
  }
}
