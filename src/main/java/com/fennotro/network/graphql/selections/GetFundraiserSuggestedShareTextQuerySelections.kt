/*
 * Describes the compiled selection tree for the suggested-share-text query. The fundraiser field,
 * looked up by the slug variable, yields its id and a suggestedShareText object. That object's
 * modelTarget, persona and sharePlatform arguments are each bound to the operation variable of the
 * same name. Lists are declared before the lists that nest them, ending in the public __root.
 */
package com.fennotro.network.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.fennotro.network.graphql.type.Fundraiser
import com.fennotro.network.graphql.type.GraphQLID
import com.fennotro.network.graphql.type.GraphQLString
import com.fennotro.network.graphql.type.SuggestedShareText

public object GetFundraiserSuggestedShareTextQuerySelections {
  /**
   * body is declared non-null and subject nullable, so a suggestion without a subject fits the
   * type.
   */
  private val __suggestedShareText: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "subject",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "body",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * id is required, but suggestedShareText is nullable, so the fundraiser can come back with no
   * suggestion; all three arguments are resolved from variables at run time.
   */
  private val __fundraiser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "suggestedShareText",
      type = SuggestedShareText.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "modelTarget",
        value = CompiledVariable("modelTarget")
      ).build(),
      CompiledArgument.Builder(
        name = "persona",
        value = CompiledVariable("persona")
      ).build(),
      CompiledArgument.Builder(
        name = "sharePlatform",
        value = CompiledVariable("sharePlatform")
      ).build()
    )).selections(__suggestedShareText).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fundraiser",
      type = Fundraiser.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "slug",
        value = CompiledVariable("slug")
      ).build()
    )).selections(__fundraiser).build()
  )
}
