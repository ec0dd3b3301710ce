package com.fennotro.network.graphql.type.adapter

import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import api.Optional
import com.fennotro.network.graphql.type.PartnerAffiliation
import json.JsonReader
import json.JsonWriter

/**
 * All four fields are optional strings. Unset ones are left out, so an empty affiliation writes no
 * keys.
 */
public object PartnerAffiliation_InputAdapter : Adapter<PartnerAffiliation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PartnerAffiliation {
    // This is a write-only input type, so fromJson always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PartnerAffiliation,
  ) {
    if (value.code is Optional.Present) {
      writer.G0("code")
      Adapters.d(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.code)
    }
    if (value.thirdPartyId is Optional.Present) {
      writer.G0("thirdPartyId")
      Adapters.d(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.thirdPartyId)
    }
    // thirdPartyUrl is written as a plain string, and nothing here validates its URL format.
    if (value.thirdPartyUrl is Optional.Present) {
      writer.G0("thirdPartyUrl")
      Adapters.d(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.thirdPartyUrl)
    }
    if (value.sourceApplication is Optional.Present) {
      writer.G0("sourceApplication")
      Adapters.d(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.sourceApplication)
    }
  }
}
