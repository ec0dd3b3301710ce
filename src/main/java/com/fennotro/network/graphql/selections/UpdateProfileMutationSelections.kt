/*
 * Describes the response tree of a mutation that updates a profile: the root field profileUpdate
 * takes the id and input variables and selects the updated profile with its entries, causes and
 * socials. Each polymorphic child selects __typename next to a type-conditioned fragment whose
 * fields come from a shared fragment selection list, so the returned concrete type is matched
 * against the fragment's possible types. Private lists are declared before the lists that use
 * them, because the object initialises them in source order, ending with __root.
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
import com.fennotro.network.graphql.type.ProfileUpdateResponse

internal object UpdateProfileMutationSelections {
  /**
   * Content of an active entry. __typename is always selected and non-null, and the
   * ProfileEntryContent fragment names Fundraiser and Charity as the concrete types its shared
   * fields cover, so the returned typename can be checked against those two.
   */
  private val __contentData = listOf<CompiledSelection>(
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
    ).selections(
      selections = contentDataFieldsSelections.__root
    ).build()
  )

  /**
   * Fields of each active entry. Only smartlinkId is nullable, and contentData nests the
   * polymorphic content described above.
   */
  private val __activeEntries = listOf<CompiledSelection>(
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
    ).selections(
      selections = __contentData
    ).build()
  )

  /**
   * Identical to __contentData but attached to hidden entries, so each path keeps its own
   * selection list.
   */
  private val __contentData1 = listOf<CompiledSelection>(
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
    ).selections(
      selections = contentDataFieldsSelections.__root
    ).build()
  )

  /**
   * Hidden entries select no id or position, which active entries have, and add a required
   * strategyType string alongside the same content fields.
   */
  private val __hiddenEntries = listOf<CompiledSelection>(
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
    ).selections(
      selections = __contentData1
    ).build()
  )

  /**
   * Causes use a fragment whose type condition and only possible type are both ProfileCause, so
   * the shared cause fields apply to items of that type. __socials below follows the same pattern
   * for ProfileSocial.
   */
  private val __causes = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ProfileCause",
      possibleTypes = listOf(
          "ProfileCause"
      )
    ).selections(
      selections = profileCauseFieldsSelections.__root
    ).build()
  )

  private val __socials = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ProfileSocial",
      possibleTypes = listOf(
          "ProfileSocial"
      )
    ).selections(
      selections = profileSocialFieldsSelections.__root
    ).build()
  )

  /**
   * id, mode and isEditable are required, while the text fields and totalInspiredPeopleCount may
   * be null. The four lists use notNull().list(), meaning the list itself may be null but no
   * element inside it may be.
   */
  private val __profile = listOf<CompiledSelection>(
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
    ).selections(
      selections = __activeEntries
    ).build(),
    CompiledField.Builder(
      name = "hiddenEntries", 
      type = ProfileHiddenEntry.type.notNull().list()
    ).selections(
      selections = __hiddenEntries
    ).build(),
    CompiledField.Builder(
      name = "causes", 
      type = ProfileCause.type.notNull().list()
    ).selections(
      selections = __causes
    ).build(),
    CompiledField.Builder(
      name = "socials", 
      type = ProfileSocial.type.notNull().list()
    ).selections(
      selections = __socials
    ).build()
  )

  /**
   * The profileUpdate response selects only profile, which is nullable, so this mutation reads no
   * user errors back.
   */
  private val __profileUpdate = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "profile", 
      type = Profile.type
    ).selections(
      selections = __profile
    ).build()
  )

  /**
   * The id and input arguments come from operation variables of the same names, and the profile's
   * whole field tree hangs off this one root field.
   */
  public val __root: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "profileUpdate", 
      type = ProfileUpdateResponse.type
    ).arguments(
      arguments = listOf<CompiledArgument>(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build(),
        CompiledArgument.Builder(
          name = "input",
          value = CompiledVariable("input")
        ).build()
      )
    ).selections(
      selections = __profileUpdate
    ).build()
  )
}
