/*
 * Describes a single GraphQL mutation that saves a list of cause values for the profile with the
 * given id. Apollo calls serializeVariables to write id and causes as variables, then parses the
 * reply with adapter() into Data, ProfileCausesSave and a list of Cause objects. Each Cause
 * carries the fields selected by the profileCauseFields fragment. The operation id, text and name
 * are fixed constants in the companion object.
 */
package com.fennotro.network.graphql





import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.fennotro.network.graphql.adapter.ProfileCausesSaveMutation_ResponseAdapter
import com.fennotro.network.graphql.adapter.ProfileCausesSaveMutation_VariablesAdapter
import com.fennotro.network.graphql.fragment.ProfileCauseFields
import com.fennotro.network.graphql.selections.ProfileCausesSaveMutationSelections
import com.fennotro.network.graphql.type.ProfileCauseTypeValues

/**
 * Saves the causes of a profile.
 */
data class ProfileCausesSaveMutation(
  val id: String,
  val causes: List<ProfileCauseTypeValues>,
) : Mutation<ProfileCausesSaveMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Both constructor properties are written as variables by the generated variables adapter.
    ProfileCausesSaveMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The generated response adapter reads the top-level data object into Data.
   */
  override fun adapter(): Adapter<Data> = ProfileCausesSaveMutation_ResponseAdapter.Data.obj(false)

  /**
   * Builds the selection tree rooted at the schema's Mutation type from the generated selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.fennotro.network.graphql.type.Mutation.type
  ).selections(ProfileCausesSaveMutationSelections.__root).build()

  /**
   * Pairs the returned __typename with the id and type fields read through the profileCauseFields
   * fragment.
   */
  data class Cause(
    val __typename: String,
    val profileCauseFields: ProfileCauseFields,
  )

  /**
   * A null causes list is kept as null, not turned into an empty list.
   */
  data class ProfileCausesSave(
    val causes: List<Cause>?,
  )

  data class Data(
    val profileCausesSave: ProfileCausesSave?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "24024f7183f95fd1f090704be9babdb73aab6fa9397a391f594a91606ea5f186"

    /**
     * The ${'$'} templates put literal dollar signs for the GraphQL variables into the text. The
     * fragment definition is appended after the mutation.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation profileCausesSave(${'$'}id: ID!, ${'$'}causes: [ProfileCauseTypeValues!]!) { profileCausesSave(id: ${'$'}id, causes: ${'$'}causes) { causes { __typename ...profileCauseFields } } }  fragment profileCauseFields on ProfileCause { id type }"

    const val OPERATION_NAME: String = "profileCausesSave"
  }
}
