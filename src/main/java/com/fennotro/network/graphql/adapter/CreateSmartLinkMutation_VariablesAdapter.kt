/*
 * Writes the variables of CreateSmartLinkMutation but cannot read them: fromJson always throws
 * IllegalStateException. toJson writes only the input name and its object, built by
 * CreateSmartLinkInput_InputAdapter through obj(false), and leaves the enclosing object to the
 * caller.
 */
package com.fennotro.network.graphql.adapter





import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.fennotro.network.graphql.CreateSmartLinkMutation
import com.fennotro.network.graphql.type.adapter.CreateSmartLinkInput_InputAdapter

object CreateSmartLinkMutation_VariablesAdapter: Adapter<CreateSmartLinkMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSmartLinkMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateSmartLinkMutation) {
    writer.name("input")
    CreateSmartLinkInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.input)
  }
}
