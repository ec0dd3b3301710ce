/*
 * Serializes a PartnerAffiliation input as request JSON fields. All four fields are optional
 * strings, and each is emitted only when it is Optional.Present. Decoding throws, and the caller
 * supplies the object braces, which in FundraiserInput_InputAdapter come from the obj(false)
 * wrapper.
 */
package com.fennotro.network.graphql.type.adapter

import com.apollographql.apollo3.api.present

import com.apollographql.apollo3.api.NullableStringAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.fennotro.network.graphql.type.PartnerAffiliation

public object PartnerAffiliation_InputAdapter : Adapter<PartnerAffiliation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PartnerAffiliation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PartnerAffiliation,
  ) {
    // If every field is Absent, nothing is written, which leaves an empty object when the output
    // is wrapped.
    if (value.code is Optional.Present) {
      writer.name("code")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.code)
    }
    if (value.thirdPartyId is Optional.Present) {
      writer.name("thirdPartyId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.thirdPartyId)
    }
    // thirdPartyUrl is sent as a plain string, and nothing here validates it or escapes it beyond
    // JSON string encoding.
    if (value.thirdPartyUrl is Optional.Present) {
      writer.name("thirdPartyUrl")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.thirdPartyUrl)
    }
    if (value.sourceApplication is Optional.Present) {
      writer.name("sourceApplication")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.sourceApplication)
    }
  }
}
