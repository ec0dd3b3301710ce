/*
 * Writes the mutation's variables as JSON, with "id" as a plain string and "input" as a nested
 * object built by FundraiserInput_InputAdapter inside obj(false). The variables can only be
 * written, never read back.
 */
package com.fennotro.network.graphql.adapter




import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj


import com.fennotro.network.graphql.UpdateFundraiserMutation
import com.fennotro.network.graphql.type.adapter.FundraiserInput_InputAdapter


@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveRedundantQualifierName",
  "RedundantVisibilityModifier",
  "UNCHECKED_CAST",
  "DEPRECATION"
)
object UpdateFundraiserMutation_VariablesAdapter : Adapter<UpdateFundraiserMutation> {
  /**
   * Reading variables from JSON is not supported; any call throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateFundraiserMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateFundraiserMutation
  ) {
    // The caller must already have begun the variables object, since only the two name/value pairs
    // are written here.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("input")
    FundraiserInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.input)
  }
}
