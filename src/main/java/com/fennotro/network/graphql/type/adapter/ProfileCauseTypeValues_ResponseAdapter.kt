/*
 * Reads and writes ProfileCauseTypeValues as a JSON string, mapping incoming text through
 * safeValueOf and outgoing values to rawValue.
 */
package com.fennotro.network.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.fennotro.network.graphql.type.ProfileCauseTypeValues

public object ProfileCauseTypeValues_ResponseAdapter : Adapter<ProfileCauseTypeValues> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileCauseTypeValues {
    // nextString() must return a value, because a null result triggers a NullPointerException
    // through !! before safeValueOf runs.
    val rawValue = reader.nextString()!!
    return ProfileCauseTypeValues.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileCauseTypeValues,
  ) {
    writer.value(value.rawValue)
  }
}
