/*
 * Serializes CreateSmartLinkInput into request JSON. fundSlug is always written, while checkoutId
 * and email are written only when set. fromJson rejects decoding, and the enclosing object braces
 * come from the caller.
 */
package com.fennotro.network.graphql.type.adapter

import com.apollographql.apollo3.api.present

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.fennotro.network.graphql.type.CreateSmartLinkInput

public object CreateSmartLinkInput_InputAdapter : Adapter<CreateSmartLinkInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSmartLinkInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateSmartLinkInput,
  ) {
    // fundSlug is non-optional, so it is written unconditionally through the non-null
    // StringAdapter.
    writer.name("fundSlug")
    StringAdapter.toJson(writer, customScalarAdapters, value.fundSlug)
    // present() unwraps Optional.Present before the nullable string adapter writes it, so
    // Present(null) produces "checkoutId": null.
    if (value.checkoutId is Optional.Present) {
      writer.name("checkoutId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.checkoutId)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
  }
}
