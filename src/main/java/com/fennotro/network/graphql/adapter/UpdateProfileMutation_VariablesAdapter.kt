/*
 * Serializes the mutation's two variables, id and input, into request JSON. It only writes:
 * reading variables back throws.
 */
package com.fennotro.network.graphql.adapter




import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj


import com.fennotro.network.graphql.UpdateProfileMutation
import com.fennotro.network.graphql.type.adapter.ProfileInput_InputAdapter


public object UpdateProfileMutation_VariablesAdapter : Adapter<UpdateProfileMutation> {
  /**
   * Variables are never parsed from a response, so any call fails at once with
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateProfileMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateProfileMutation,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("input")
    // obj(false) wraps the input adapter so its fields go inside their own nested JSON object.
    ProfileInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.input)
  }
}
