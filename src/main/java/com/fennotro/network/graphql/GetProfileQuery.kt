/*
 * Models one GraphQL query that fetches a single profile by its id. The query's only variable is
 * `id`. `serializeVariables` writes that variable through the variables adapter, and `adapter()`
 * parses the response into `Data`. `Data` holds a nullable profile along with its active and
 * hidden entries, causes and socials. Each fragment-backed type pairs `__typename` with a fragment
 * model, so the fields read depend on the concrete server type.
 */
package com.fennotro.network.graphql




import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Query
import com.fennotro.network.graphql.adapter.GetProfileQuery_ResponseAdapter
import com.fennotro.network.graphql.adapter.GetProfileQuery_VariablesAdapter
import com.fennotro.network.graphql.fragment.ContentDataFields
import com.fennotro.network.graphql.fragment.ProfileCauseFields
import com.fennotro.network.graphql.fragment.ProfileSocialFields
import com.fennotro.network.graphql.selections.GetProfileQuerySelections
import com.fennotro.network.graphql.type.ProfileEntryContentTypeValues
import com.fennotro.network.graphql.type.ProfileModeValues

/**
 * `id` is bound to the non-null `$id: ID!` variable declared in `OPERATION_DOCUMENT`.
 */
data class GetProfileQuery(val id: kotlin.String) : Query<GetProfileQuery.Data> {
    override fun document(): kotlin.String = OPERATION_DOCUMENT

    /**
     * The root selection tree comes from `GetProfileQuerySelections.__root` on the `Query` type,
     * so it must select the same fields as `OPERATION_DOCUMENT`.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", com.fennotro.network.graphql.type.Query.type).selections(GetProfileQuerySelections.__root).build()

    override fun name(): kotlin.String = OPERATION_NAME

    /**
     * Passing false to `obj` makes the adapter read the response object straight from the stream,
     * without buffering it first.
     */
    override fun adapter(): Adapter<Data> = GetProfileQuery_ResponseAdapter.Data.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GetProfileQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun id(): kotlin.String = OPERATION_ID

    companion object {
        const val OPERATION_ID: kotlin.String = "8e908d89c2e626ef4caf3a46b3614f484e4dd5006bed98a292e5c78d3e5145a0"

        /**
         * The inline fragments alias `slug` to `fundSlug` on `Fundraiser` and to `charitySlug` on
         * `Charity`, so each concrete type exposes a distinctly named field. All three fragments
         * used by the query are defined in this same string.
         */
        val OPERATION_DOCUMENT: kotlin.String = "query getProfile(\$id: ID!) { profile(id: \$id) { id name bio tagLine mode isEditable totalInspiredPeopleCount activeEntries { id contentType contentId position smartlinkId contentData { __typename ...contentDataFields } } hiddenEntries { contentType contentId strategyType contentData { __typename ...contentDataFields } } causes { __typename ...profileCauseFields } socials { __typename ...profileSocialFields } } }  fragment contentDataFields on ProfileEntryContent { __typename ... on Fundraiser { id title fundSlug: slug goalAmount { amount currencyCode } currentAmount { amount currencyCode } donationCount mediaUrl } ... on Charity { id name charitySlug: slug charityAggregates { totalFundraisers } logo { url } } }  fragment profileCauseFields on ProfileCause { id type }  fragment profileSocialFields on ProfileSocial { id type link }"

        const val OPERATION_NAME: kotlin.String = "getProfile"
    }

    /**
     * `profile` is null whenever the server returns null for `profile(id:)`.
     */
    data class Data(
        val profile: Profile?
    ) : Query.Data

    /**
     * Only `id`, `mode` and `isEditable` are non-null. Each list stays null when the server sends
     * null, rather than being an empty list.
     */
    data class Profile(
        val id: kotlin.String,
        val name: kotlin.String?,
        val bio: kotlin.String?,
        val tagLine: kotlin.String?,
        val mode: ProfileModeValues,
        val isEditable: kotlin.Boolean,
        val totalInspiredPeopleCount: kotlin.Int?,
        val activeEntries: List<ActiveEntry>?,
        val hiddenEntries: List<HiddenEntry>?,
        val causes: List<Cause>?,
        val socials: List<Social>?
    )

    data class ActiveEntry(
        val id: kotlin.String,
        val contentType: ProfileEntryContentTypeValues,
        val contentId: kotlin.String,
        val position: kotlin.Int,
        val smartlinkId: kotlin.String?,
        val contentData: ContentData
    )

    /**
     * Following the `hiddenEntries` selection, this type omits `id`, `position` and `smartlinkId`
     * but adds `strategyType`.
     */
    data class HiddenEntry(
        val contentType: ProfileEntryContentTypeValues,
        val contentId: kotlin.String,
        val strategyType: kotlin.String,
        val contentData: ContentData1
    )

    data class Cause(
        val __typename: kotlin.String,
        val profileCauseFields: ProfileCauseFields
    )

    data class Social(
        val __typename: kotlin.String,
        val profileSocialFields: ProfileSocialFields
    )

    data class ContentData(
        val __typename: kotlin.String,
        val contentDataFields: ContentDataFields
    )

    /**
     * This type has the same shape as `ContentData`. It is a separate type because it comes from
     * the `hiddenEntries` selection instead of `activeEntries`.
     */
    data class ContentData1(
        val __typename: kotlin.String,
        val contentDataFields: ContentDataFields
    )
}
