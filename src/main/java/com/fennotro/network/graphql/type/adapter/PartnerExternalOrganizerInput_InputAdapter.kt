package com.fennotro.network.graphql.type.adapter

import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import com.fennotro.network.graphql.type.PartnerExternalOrganizerInput
import json.JsonReader
import json.JsonWriter

/**
 * Unlike the other inputs, all four fields are required and always written, with no Present
 * checks.
 */
public object PartnerExternalOrganizerInput_InputAdapter : Adapter<PartnerExternalOrganizerInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PartnerExternalOrganizerInput {
    // Never read from a response, so this always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PartnerExternalOrganizerInput,
  ) {
    writer.G0("firstName")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.G0("lastName")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    writer.G0("email")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.email)
    // emailOptIn is written unconditionally, so a false value is sent rather than omitted.
    writer.G0("emailOptIn")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.emailOptIn)
  }
}
