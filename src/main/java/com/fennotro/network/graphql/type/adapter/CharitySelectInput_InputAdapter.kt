/*
 * Writes a CharitySelectInput as request JSON fields, emitting each of its two optional string
 * fields only when it is Optional.Present. It writes no braces itself, so the caller must already
 * have opened an object, as the obj wrapper in FundraiserInput_InputAdapter does.
 */
package com.fennotro.network.graphql.type.adapter

import com.apollographql.apollo3.api.present

import com.apollographql.apollo3.api.NullableStringAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.fennotro.network.graphql.type.CharitySelectInput

public object CharitySelectInput_InputAdapter : Adapter<CharitySelectInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CharitySelectInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CharitySelectInput,
  ) {
    // An Absent id leaves the key out entirely, while Present(null) writes an explicit JSON null
    // through the nullable adapter.
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.paypalNonprofitId is Optional.Present) {
      writer.name("paypalNonprofitId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.paypalNonprofitId)
    }
  }
}
