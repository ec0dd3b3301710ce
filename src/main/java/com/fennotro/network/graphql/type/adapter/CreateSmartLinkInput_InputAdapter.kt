package com.fennotro.network.graphql.type.adapter

import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import api.Optional
import com.fennotro.network.graphql.type.CreateSmartLinkInput
import json.JsonReader
import json.JsonWriter

public object CreateSmartLinkInput_InputAdapter : Adapter<CreateSmartLinkInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSmartLinkInput {
    // This input is never deserialized, so reaching here always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateSmartLinkInput,
  ) {
    // fundSlug is required and always written first. checkoutId and email follow only when
    // Present.
    writer.G0("fundSlug")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.fundSlug)
    // The Present check keeps an unset checkoutId out of the payload entirely.
    if (value.checkoutId is Optional.Present) {
      writer.G0("checkoutId")
      Adapters.d(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.checkoutId)
    }
    if (value.email is Optional.Present) {
      writer.G0("email")
      Adapters.d(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.email)
    }
  }
}
