/*
 * Writes a PartnerExternalOrganizerInput as four required request fields with no Optional checks,
 * so every key always appears in the output. Decoding is rejected, and the caller provides the
 * enclosing object.
 */
package com.fennotro.network.graphql.type.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.fennotro.network.graphql.type.PartnerExternalOrganizerInput

public object PartnerExternalOrganizerInput_InputAdapter : Adapter<PartnerExternalOrganizerInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PartnerExternalOrganizerInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PartnerExternalOrganizerInput,
  ) {
    // These strings use the non-null StringAdapter, so firstName, lastName and email cannot be
    // sent as JSON null from here.
    writer.name("firstName")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    // emailOptIn is written as a JSON boolean through BooleanAdapter.
    writer.name("emailOptIn")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.emailOptIn)
  }
}
