package com.fennotro.network.graphql.type.adapter

import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import api.Optional
import com.fennotro.network.graphql.type.CharitySelectInput
import json.JsonReader
import json.JsonWriter

/**
 * Both fields are optional. An input with neither one Present writes no keys at all.
 */
public object CharitySelectInput_InputAdapter : Adapter<CharitySelectInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CharitySelectInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CharitySelectInput,
  ) {
    // An id that is not Present is skipped, so its key never appears in the payload.
    if (value.id is Optional.Present) {
      writer.G0("id")
      Adapters.d(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.id)
    }
    if (value.paypalNonprofitId is Optional.Present) {
      writer.G0("paypalNonprofitId")
      Adapters.d(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.paypalNonprofitId)
    }
  }
}
