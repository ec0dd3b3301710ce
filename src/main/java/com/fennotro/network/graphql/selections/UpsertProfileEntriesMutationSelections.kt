/*
 * Describes the response of a mutation that upserts profile entries. The root field
 * profileEntriesUpsert takes the entries and id variables and selects only a nullable succeeded
 * flag.
 */
package com.fennotro.network.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.fennotro.network.graphql.type.GraphQLBoolean
import com.fennotro.network.graphql.type.ProfileEntriesUpsertResponse

internal object UpsertProfileEntriesMutationSelections {
  private val __profileEntriesUpsert = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "succeeded", 
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Argument names must match the operation's variables. This list puts entries before id, the
   * reverse of the id-then-input order used by the other update roots.
   */
  public val __root: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "profileEntriesUpsert", 
      type = ProfileEntriesUpsertResponse.type
    ).arguments(
      arguments = listOf<CompiledArgument>(
        CompiledArgument.Builder(
          name = "entries",
          value = CompiledVariable("entries")
        ).build(),
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build()
      )
    ).selections(
      selections = __profileEntriesUpsert
    ).build()
  )
}
