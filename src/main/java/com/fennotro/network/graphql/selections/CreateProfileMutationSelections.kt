/*
 * Defines the selection tree for the profileCreate mutation, which takes no arguments and reads
 * the created profile back in full. The profile's scalar fields sit beside four lists: active
 * entries, hidden entries, causes and socials. The entry lists resolve their content through
 * contentDataFieldsSelections.__root. Causes and socials are read through their own fragment
 * selections, each selected together with __typename. Inner lists are declared before the lists
 * that nest them, because each property refers to ones defined above it.
 */
package com.fennotro.network.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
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
import com.fennotro.network.graphql.type.ProfileCreateResponse
import com.fennotro.network.graphql.type.ProfileEntryContent
import com.fennotro.network.graphql.type.ProfileEntryContentTypeValues
import com.fennotro.network.graphql.type.ProfileHiddenEntry
import com.fennotro.network.graphql.type.ProfileModeValues
import com.fennotro.network.graphql.type.ProfileSocial
import com.apollographql.apollo3.api.list

internal object CreateProfileMutationSelections {
    /**
     * Content selection for active entries, dispatched on __typename to either the Fundraiser or
     * the Charity branch.
     */
    private val __contentData: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("ProfileEntryContent", listOf("Fundraiser", "Charity")).selections(contentDataFieldsSelections.__root).build()
    )

    /**
     * Active entries carry an id and a non-null position, and smartlinkId is the only nullable
     * field in the list.
     */
    private val __activeEntries: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("contentType", ProfileEntryContentTypeValues.type.notNull()).build(),
        CompiledField.Builder("contentId", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("position", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("smartlinkId", GraphQLString.type).build(),
        CompiledField.Builder("contentData", ProfileEntryContent.type.notNull()).selections(__contentData).build()
    )

    /**
     * Same selections as __contentData, held as a separate list for the hiddenEntries field.
     */
    private val __contentData1: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("ProfileEntryContent", listOf("Fundraiser", "Charity")).selections(contentDataFieldsSelections.__root).build()
    )

    /**
     * Hidden entries have no id or position but carry strategyType. This is the same shape as the
     * entry read back by the bookmarkUpsert mutation.
     */
    private val __hiddenEntries: List<CompiledSelection> = listOf(
        CompiledField.Builder("contentType", ProfileEntryContentTypeValues.type.notNull()).build(),
        CompiledField.Builder("contentId", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("strategyType", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("contentData", ProfileEntryContent.type.notNull()).selections(__contentData1).build()
    )

    /**
     * The ProfileCause fragment applies only to objects whose __typename is "ProfileCause".
     */
    private val __causes: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("ProfileCause", listOf("ProfileCause")).selections(profileCauseFieldsSelections.__root).build()
    )

    /**
     * Socials are read through profileSocialFieldsSelections. The matching fragment data is what
     * ProfileSocialFieldsImpl_ResponseAdapter parses into ProfileSocialFields.
     */
    private val __socials: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("ProfileSocial", listOf("ProfileSocial")).selections(profileSocialFieldsSelections.__root).build()
    )

    /**
     * In each list field, notNull() wraps the item type before list() is applied. This makes the
     * items non-null while the list itself may be null. Of the scalar fields, only id, mode and
     * isEditable are required.
     */
    private val __profile: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("name", GraphQLString.type).build(),
        CompiledField.Builder("bio", GraphQLString.type).build(),
        CompiledField.Builder("tagLine", GraphQLString.type).build(),
        CompiledField.Builder("mode", ProfileModeValues.type.notNull()).build(),
        CompiledField.Builder("isEditable", GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("totalInspiredPeopleCount", GraphQLInt.type).build(),
        CompiledField.Builder("activeEntries", ProfileActiveEntry.type.notNull().list()).selections(__activeEntries).build(),
        CompiledField.Builder("hiddenEntries", ProfileHiddenEntry.type.notNull().list()).selections(__hiddenEntries).build(),
        CompiledField.Builder("causes", ProfileCause.type.notNull().list()).selections(__causes).build(),
        CompiledField.Builder("socials", ProfileSocial.type.notNull().list()).selections(__socials).build()
    )

    /**
     * The profile is nullable, so profileCreate can return no profile.
     */
    private val __profileCreate: List<CompiledSelection> = listOf(
        CompiledField.Builder("profile", Profile.type).selections(__profile).build()
    )

    /**
     * Unlike the other mutations, this one passes no arguments to its root field.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("profileCreate", ProfileCreateResponse.type).selections(__profileCreate).build()
    )
}
