/*
 * Builds the compiled selection tree for the profile query. The profile field, looked up by the id
 * variable, selects scalar profile data plus four lists: active entries, hidden entries, causes
 * and socials. Entry content, causes and socials are filled through shared fragment selections.
 * Each fragment sits beside a __typename field so the concrete type that came back can be matched
 * against the fragment. Inner lists are declared before the lists that nest them because the
 * object's initializers run in order. Only __root is public.
 */
package com.fennotro.network.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.fennotro.network.graphql.fragment.selections.contentDataFieldsSelections
import com.fennotro.network.graphql.fragment.selections.profileCauseFieldsSelections
import com.fennotro.network.graphql.fragment.selections.profileSocialFieldsSelections
import com.fennotro.network.graphql.type.GraphQLBoolean
import com.fennotro.network.graphql.type.GraphQLID
import com.fennotro.network.graphql.type.GraphQLInt
import com.fennotro.network.graphql.type.GraphQLString
import com.fennotro.network.graphql.type.Profile
import com.fennotro.network.graphql.type.ProfileActiveEntry
import com.fennotro.network.graphql.type.ProfileCause
import com.fennotro.network.graphql.type.ProfileEntryContent
import com.fennotro.network.graphql.type.ProfileEntryContentTypeValues
import com.fennotro.network.graphql.type.ProfileHiddenEntry
import com.fennotro.network.graphql.type.ProfileModeValues
import com.fennotro.network.graphql.type.ProfileSocial

public object GetProfileQuerySelections {
  /**
   * contentData is of the abstract ProfileEntryContent type, so __typename is requested and the
   * contentDataFieldsSelections fields apply only when that name is one of possibleTypes. For
   * example, a __typename of Charity matches and the fragment's fields are read, while any other
   * name leaves just __typename.
   */
  private val __contentData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ProfileEntryContent",
      possibleTypes = listOf(
        "Fundraiser",
        "Charity"
      )
    ).selections(contentDataFieldsSelections.__root).build()
  )

  /**
   * Active entries carry a required id, content type, content id and integer position. smartlinkId
   * is the only nullable field here, and contentData nests __contentData.
   */
  private val __activeEntries: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "contentType",
      type = ProfileEntryContentTypeValues.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "contentId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "position",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "smartlinkId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "contentData",
      type = ProfileEntryContent.type.notNull()
    ).selections(__contentData).build()
  )

  /**
   * Same shape as __contentData but used under hiddenEntries; the suffix only avoids a name clash.
   * The two lists are not linked, so editing one leaves the other unchanged.
   */
  private val __contentData1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ProfileEntryContent",
      possibleTypes = listOf(
        "Fundraiser",
        "Charity"
      )
    ).selections(contentDataFieldsSelections.__root).build()
  )

  /**
   * Hidden entries have no id or position but add a required strategyType string; their content is
   * read through __contentData1.
   */
  private val __hiddenEntries: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentType",
      type = ProfileEntryContentTypeValues.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "contentId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "strategyType",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "contentData",
      type = ProfileEntryContent.type.notNull()
    ).selections(__contentData1).build()
  )

  /**
   * The fragment's only possible type is ProfileCause itself, so its fields apply whenever
   * __typename is ProfileCause. The same fragment shapes causes in
   * ProfileCausesSaveMutationSelections.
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
   * Socials follow the same pattern, read through profileSocialFieldsSelections.
   */
  private val __socials: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ProfileSocial",
      possibleTypes = listOf(
        "ProfileSocial"
      )
    ).selections(profileSocialFieldsSelections.__root).build()
  )

  /**
   * The four list fields use notNull().list(): the list as a whole may be null, but a null element
   * inside it does not fit the declared type. name, bio, tagLine and totalInspiredPeopleCount are
   * nullable, while id, mode and isEditable are required.
   */
  private val __profile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "bio",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tagLine",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mode",
      type = ProfileModeValues.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isEditable",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalInspiredPeopleCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "activeEntries",
      type = ProfileActiveEntry.type.notNull().list()
    ).selections(__activeEntries).build(),
    CompiledField.Builder(
      name = "hiddenEntries",
      type = ProfileHiddenEntry.type.notNull().list()
    ).selections(__hiddenEntries).build(),
    CompiledField.Builder(
      name = "causes",
      type = ProfileCause.type.notNull().list()
    ).selections(__causes).build(),
    CompiledField.Builder(
      name = "socials",
      type = ProfileSocial.type.notNull().list()
    ).selections(__socials).build()
  )

  /**
   * profile is nullable, and its id argument is taken from the operation's id variable when
   * resolved, so the same selections serve every profile id.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "profile",
      type = Profile.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).build()
    )).selections(__profile).build()
  )
}
