/*
 * Describes the compiled selections for the profile-causes save mutation. The profileCausesSave
 * field takes the causes and id variables and returns a response whose causes list is read through
 * the shared ProfileCause fragment.
 */
package com.fennotro.network.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.fennotro.network.graphql.fragment.selections.profileCauseFieldsSelections
import com.fennotro.network.graphql.type.GraphQLString
import com.fennotro.network.graphql.type.ProfileCause
import com.fennotro.network.graphql.type.ProfileCausesSaveResponse

public object ProfileCausesSaveMutationSelections {
  /**
   * Matches __causes in GetProfileQuerySelections, so both operations read causes with the same
   * fields from profileCauseFieldsSelections, each entry matched by its __typename.
   */
  private val __causes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ProfileCause",
      possibleTypes = listOf(
        "ProfileCause"
      )
    ).selections(profileCauseFieldsSelections.__root).build()
  )

  /**
   * causes is a nullable list of non-null items, so the response may omit the list but does not
   * fit the type with null causes inside it.
   */
  private val __profileCausesSave: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "causes",
      type = ProfileCause.type.notNull().list()
    ).selections(__causes).build()
  )

  /**
   * Both arguments are bound to operation variables rather than literals, and the response field
   * itself is nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "profileCausesSave",
      type = ProfileCausesSaveResponse.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "causes",
        value = CompiledVariable("causes")
      ).build(),
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).build()
    )).selections(__profileCausesSave).build()
  )
}
