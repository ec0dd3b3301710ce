/*
 * Defines a GraphQL mutation for Apollo Kotlin that takes no variables and creates a profile. The
 * class supplies the operation's id, text and name, and returns an adapter that parses the
 * response JSON into the nested data classes below. Parsed results run Data to ProfileCreate to
 * Profile. Profile's entry, cause and social lists wrap fragment types, each next to its
 * __typename. rootField builds the compiled selection tree from the generated selections.
 */
package com.fennotro.network.graphql





import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.fennotro.network.graphql.adapter.CreateProfileMutation_ResponseAdapter
import com.fennotro.network.graphql.fragment.ContentDataFields
import com.fennotro.network.graphql.fragment.ProfileCauseFields
import com.fennotro.network.graphql.fragment.ProfileSocialFields
import com.fennotro.network.graphql.selections.CreateProfileMutationSelections
import com.fennotro.network.graphql.type.ProfileEntryContentTypeValues
import com.fennotro.network.graphql.type.ProfileModeValues
import com.apollographql.apollo3.api.Mutation

/**
 * ```
 * mutation createProfile {
 *   profileCreate {
 *     profile {
 *       id
 *       name
 *       bio
 *       tagLine
 *       mode
 *       isEditable
 *       totalInspiredPeopleCount
 *       activeEntries {
 *         id
 *         contentType
 *         contentId
 *         position
 *         smartlinkId
 *         contentData {
 *           __typename
 *           ...contentDataFields
 *         }
 *       }
 *       hiddenEntries {
 *         contentType
 *         contentId
 *         strategyType
 *         contentData {
 *           __typename
 *           ...contentDataFields
 *         }
 *       }
 *       causes {
 *         __typename
 *         ...profileCauseFields
 *       }
 *       socials {
 *         __typename
 *         ...profileSocialFields
 *       }
 *     }
 *   }
 * }
 * ```
 */
class CreateProfileMutation : Mutation<CreateProfileMutation.Data> {
    override fun id(): String = OPERATION_ID
    override fun document(): String = OPERATION_DOCUMENT
    override fun name(): String = OPERATION_NAME
    /**
     * Writes nothing and returns Unit, because the operation declares no variables. The writer and
     * the scalar adapters go unused.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) = Unit
    /**
     * Wraps the generated Data adapter as an object adapter. The false argument leaves it
     * unbuffered.
     */
    override fun adapter(): Adapter<Data> = CreateProfileMutation_ResponseAdapter.Data.obj(false)

    /**
     * Returns a field named "data" typed as the schema's Mutation root type, carrying the
     * generated selection set. That set mirrors the fields in OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField {
        val type = com.fennotro.network.graphql.type.Mutation.type
        val selections = CreateProfileMutationSelections.__root
        return CompiledField.Builder("data", type).selections(selections).build()
    }

    // The operation has no variables, so all instances are equal.
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == CreateProfileMutation::class.java

    /**
     * Stays consistent with equals: every instance hashes to the class's hash, so equal instances
     * share one hash.
     */
    override fun hashCode(): Int = CreateProfileMutation::class.hashCode()

    companion object {
        // The fixed identifier string returned by id().
        const val OPERATION_ID: String =
            "8f312254f82121a850f37913837f6aac46c8b90db755434f52fbb27153c6ff20"

        // The getter rebuilds the string on each access. The operation is followed by the three
        // fragments it spreads, because the document must define every fragment it uses. Inside
        // contentDataFields, the aliases fundSlug and charitySlug give each inline branch's slug
        // its own response key.
        val OPERATION_DOCUMENT: String
            get() = buildString {
                append("mutation createProfile { profileCreate { profile { id name bio tagLine mode isEditable totalInspiredPeopleCount activeEntries { id contentType contentId position smartlinkId contentData { __typename ...contentDataFields } } hiddenEntries { contentType contentId strategyType contentData { __typename ...contentDataFields } } causes { __typename ...profileCauseFields } socials { __typename ...profileSocialFields } } } } ")
                append(" fragment contentDataFields on ProfileEntryContent { __typename ... on Fundraiser { id title fundSlug: slug goalAmount { amount currencyCode } currentAmount { amount currencyCode } donationCount mediaUrl } ... on Charity { id name charitySlug: slug charityAggregates { totalFundraisers } logo { url } } } ")
                append(" fragment profileCauseFields on ProfileCause { id type } ")
                append(" fragment profileSocialFields on ProfileSocial { id type link }")
            }

        const val OPERATION_NAME: String = "createProfile"
    }

    /**
     * Both profileCreate and its profile are nullable. Callers must check each level before
     * reading profile fields.
     */
    data class Data(
        val profileCreate: ProfileCreate?,
    ) : Mutation.Data

    data class ProfileCreate(
        val profile: Profile?,
    )

    /**
     * Only id, mode and isEditable are non-null. Every list and the remaining scalars can come
     * back null.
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
        val socials: List<Social>?,
    )

    /**
     * contentData is non-null, so each active entry always carries its fragment data.
     */
    data class ActiveEntry(
        val id: String,
        val contentType: ProfileEntryContentTypeValues,
        val contentId: String,
        val position: Int,
        val smartlinkId: String?,
        val contentData: ContentData,
    )

    data class ContentData(
        val __typename: String,
        val contentDataFields: ContentDataFields,
    )

    data class HiddenEntry(
        val contentType: ProfileEntryContentTypeValues,
        val contentId: String,
        val strategyType: String,
        val contentData: ContentData1,
    )

    /**
     * Has the same shape as ContentData but is a separate class for the selection under
     * hiddenEntries. The numeric suffix tells the two selection paths apart.
     */
    data class ContentData1(
        val __typename: String,
        val contentDataFields: ContentDataFields,
    )

    /**
     * Keeps the concrete __typename beside the parsed profileCauseFields fragment.
     */
    data class Cause(
        val __typename: String,
        val profileCauseFields: ProfileCauseFields,
    )

    /**
     * Keeps the concrete __typename beside the parsed profileSocialFields fragment.
     */
    data class Social(
        val __typename: String,
        val profileSocialFields: ProfileSocialFields,
    )
}
