package com.fennotro.network.graphql.type.adapter

import api.Adapter
import api.CustomScalarAdapters
import com.fennotro.network.graphql.type.FundraiserCategory
import json.JsonReader
import json.JsonWriter

public object FundraiserCategory_ResponseAdapter : Adapter<FundraiserCategory> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FundraiserCategory {
    // A null fails on the !! assertion. Every non-null string is handed to safeValueOf.
    val rawValue = reader.nextString()!!
    return FundraiserCategory.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FundraiserCategory,
  ) {
    // Emitted as rawValue, the same string form that fromJson takes in.
    writer.C(value.rawValue)
  }
}
