/*
 * Writes the mutation's variables, the id string and the causes list, into the JSON sent with the
 * request. Reading them back is not supported.
 */
package com.fennotro.network.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list


import com.fennotro.network.graphql.ProfileCausesSaveMutation
import com.fennotro.network.graphql.type.adapter.ProfileCauseTypeValues_ResponseAdapter


public object ProfileCausesSaveMutation_VariablesAdapter : Adapter<ProfileCausesSaveMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileCausesSaveMutation {
    // Always throws IllegalStateException, so this adapter can only serialize.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileCausesSaveMutation
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("causes")
    // list() writes a JSON array and serializes each element of value.causes through
    // ProfileCauseTypeValues_ResponseAdapter.
    ProfileCauseTypeValues_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.causes)
  }
}
