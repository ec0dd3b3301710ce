package com.fennotro.network.graphql.type.adapter

import api.Adapter
import api.CustomScalarAdapters
import com.fennotro.network.graphql.type.CurrencyCode
import json.JsonReader
import json.JsonWriter

public object CurrencyCode_ResponseAdapter : Adapter<CurrencyCode> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrencyCode {
    // A JSON null fails here with NullPointerException before safeValueOf runs.
    val rawValue = reader.nextString()!!
    return CurrencyCode.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CurrencyCode,
  ) {
    // The enum is serialized by its rawValue, not its Kotlin constant name.
    writer.C(value.rawValue)
  }
}
