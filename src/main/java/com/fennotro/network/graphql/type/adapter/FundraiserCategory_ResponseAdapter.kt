/*
 * Reads and writes FundraiserCategory as a single JSON string value, and
 * FundraiserInput_InputAdapter also uses it for the category field.
 */
package com.fennotro.network.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.fennotro.network.graphql.type.FundraiserCategory

public object FundraiserCategory_ResponseAdapter : Adapter<FundraiserCategory> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FundraiserCategory {
    // nextString()!! fails with NullPointerException when no string comes back, and otherwise
    // safeValueOf picks the enum value.
    val rawValue = reader.nextString()!!
    return FundraiserCategory.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FundraiserCategory,
  ) {
    writer.value(value.rawValue)
  }
}
