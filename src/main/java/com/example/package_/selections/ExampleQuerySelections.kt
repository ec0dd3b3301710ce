/*
 * Describes, as Apollo compiled selection trees, which fields a launches query requests: the root
 * `launches` field takes its `after` argument from the `cursor` variable, then nests the
 * connection fields, each launch's fields and each mission's fields. The trees are built
 * bottom-up, with each list passed to its parent's `selections`. Kotlin initializes object
 * properties top to bottom, so each child list must be declared above the parent that uses it.
 */
package com.example.package_.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.example.package_.type.GraphQLBoolean
import com.example.package_.type.GraphQLID
import com.example.package_.type.GraphQLString
import com.example.package_.type.Launch
import com.example.package_.type.LaunchConnection
import com.example.package_.type.Mission

object ExampleQuerySelections {
  /**
   * Mission fields; `missionPatch` always requests the SMALL size as a literal argument, not a
   * variable.
   */
  private val __mission: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "missionPatch",
      type = GraphQLString.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "size",
        value = "SMALL"
      )
      .build()))
    .build()
  )

  /**
   * Per-launch fields; only `id` is non-null, and `mission` descends into the mission selections.
   */
  private val __launches1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "site",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "mission",
      type = Mission.type
    )
    .selections(__mission)
    .build()
  )

  /**
   * Connection fields: a non-null `cursor` and `hasMore` for paging, plus a non-null list of
   * launches.
   */
  private val __launches: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cursor",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "launches",
      type = Launch.type.list().notNull()
    )
    .selections(__launches1)
    .build(),
    CompiledField.Builder(
      name = "hasMore",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * Public entry point; `after` is bound to the operation variable named `cursor` at execution
   * time.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "launches",
      type = LaunchConnection.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "after",
        value = CompiledVariable("cursor")
      )
      .build()))
    .selections(__launches)
    .build()
  )
}
