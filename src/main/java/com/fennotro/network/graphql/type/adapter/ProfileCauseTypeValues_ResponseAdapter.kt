package com.fennotro.network.graphql.type.adapter

import api.Adapter
import api.CustomScalarAdapters
import com.fennotro.network.graphql.type.ProfileCauseTypeValues
import json.JsonReader
import json.JsonWriter

public object ProfileCauseTypeValues_ResponseAdapter : Adapter<ProfileCauseTypeValues> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileCauseTypeValues {
    // nextString() must return a non-null value, because a JSON null throws here through the !!
    // assertion.
    val rawValue = reader.nextString()!!
    return ProfileCauseTypeValues.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileCauseTypeValues,
  ) {
    // Serialized by rawValue, the same form that fromJson expects to read.
    writer.C(value.rawValue)
  }
}
