/*
 * Describes one GraphQL mutation that updates a profile by id and returns the profile's new state,
 * using the Apollo Kotlin API. The caller supplies `id` and `input`. Apollo then takes the
 * operation text, name and identifier from the overrides and writes the variables through
 * `serializeVariables`. It reads the response back through `adapter()` into the nested `Data` →
 * `ProfileUpdate` → `Profile` classes. `rootField` describes the same selection tree as the
 * document.
 */
package com.fennotro.network.graphql


import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.fennotro.network.graphql.adapter.UpdateProfileMutation_ResponseAdapter
import com.fennotro.network.graphql.adapter.UpdateProfileMutation_VariablesAdapter
import com.fennotro.network.graphql.fragment.ContentDataFields
import com.fennotro.network.graphql.fragment.ProfileCauseFields
import com.fennotro.network.graphql.fragment.ProfileSocialFields
import com.fennotro.network.graphql.selections.UpdateProfileMutationSelections
import com.fennotro.network.graphql.type.ProfileEntryContentTypeValues
import com.fennotro.network.graphql.type.ProfileInput
import com.fennotro.network.graphql.type.ProfileModeValues

/**
 * `id` fills `$id: ID!` and `input` fills `$input: ProfileInput!`, so both are non-null to match
 * the document.
 */
data class UpdateProfileMutation(val id: String, val input: ProfileInput) : Mutation<UpdateProfileMutation.Data> {
  /**
   * Null when the server returns no `profileUpdate`; callers must also handle null `profile` one
   * level down.
   */
  data class Data(val profileUpdate: ProfileUpdate?) : Mutation.Data

  data class ProfileUpdate(val profile: Profile?)

  /**
   * Properties follow the fields selected under `profile` in the document; only `id`, `mode` and
   * `isEditable` are non-null.
   */
  data class Profile(
    val id: String,
    val name: String?,
    val bio: String?,
    val tagLine: String?,
    val mode: ProfileModeValues,
    val isEditable: Boolean,
    val totalInspiredPeopleCount: Int?,
    val activeEntries: List<ActiveEntry>?,
    val hiddenEntries: List<HiddenEntry>?,
    val causes: List<Cause>?,
    val socials: List<Social>?
  )

  data class ActiveEntry(
    val id: String,
    val contentType: ProfileEntryContentTypeValues,
    val contentId: String,
    val position: Int,
    val smartlinkId: String?,
    val contentData: ContentData
  )

  /**
   * Carries no `id`, `position` or `smartlinkId`, because the `hiddenEntries` selection does not
   * request them.
   */
  data class HiddenEntry(
    val contentType: ProfileEntryContentTypeValues,
    val contentId: String,
    val strategyType: String,
    val contentData: ContentData1
  )

  /**
   * Same shape as `ContentData` but kept as its own class because it belongs to the
   * `hiddenEntries` selection; `__typename` tells whether the fragment holds Fundraiser or Charity
   * fields.
   */
  data class ContentData1(
    val __typename: String,
    val contentDataFields: ContentDataFields
  )

  data class ContentData(
    val __typename: String,
    val contentDataFields: ContentDataFields
  )

  /**
   * Each cause and social item keeps its `__typename` and the fields of its named fragment.
   */
  data class Cause(val __typename: String, val profileCauseFields: ProfileCauseFields)

  data class Social(val __typename: String, val profileSocialFields: ProfileSocialFields)

  companion object {
    /**
     * Returned by `id()` as this operation's identifier.
     */
    const val OPERATION_ID: String = "3f1f4e47c15a194c5416281e7d075ff62131894df3c561b329b7d81bc5a8c348"

    /**
     * Holds the operation followed by its three fragment definitions; the aliases put each type's
     * `slug` under `fundSlug` or `charitySlug`.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation updateProfile(\$id: ID!, \$input: ProfileInput!) { profileUpdate(id: \$id, input: \$input) { profile { id name bio tagLine mode isEditable totalInspiredPeopleCount activeEntries { id contentType contentId position smartlinkId contentData { __typename ...contentDataFields } } hiddenEntries { contentType contentId strategyType contentData { __typename ...contentDataFields } } causes { __typename ...profileCauseFields } socials { __typename ...profileSocialFields } } } }  fragment contentDataFields on ProfileEntryContent { __typename ... on Fundraiser { id title fundSlug: slug goalAmount { amount currencyCode } currentAmount { amount currencyCode } donationCount mediaUrl } ... on Charity { id name charitySlug: slug charityAggregates { totalFundraisers } logo { url } } }  fragment profileCauseFields on ProfileCause { id type }  fragment profileSocialFields on ProfileSocial { id type link }"

    /**
     * Matches the operation name `updateProfile` inside the document.
     */
    const val OPERATION_NAME: String = "updateProfile"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes `id` and `input` as the JSON variables object; `customScalarAdapters` supplies
   * conversions for any custom scalars.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = UpdateProfileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * `obj(false)` reads the response object straight from the stream without buffering it first.
   */
  override fun adapter(): Adapter<Data> =
      UpdateProfileMutation_ResponseAdapter.Data.obj(false)

  /**
   * Root field named `data` of the schema's Mutation type, with selections mirroring the fields in
   * the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.fennotro.network.graphql.type.Mutation.type)
      .selections(UpdateProfileMutationSelections.__root).build()
}
