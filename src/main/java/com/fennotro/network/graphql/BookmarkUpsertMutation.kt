/*
 * Sends a bookmark upsert to a GraphQL server through Apollo and turns the reply into typed Kotlin
 * objects. The single BookmarkUpsertInput is written out by serializeVariables through the
 * variables adapter, and document() supplies the operation text. The response adapter reads the
 * JSON into the nested classes Data, BookmarkUpsert, Entry and ContentData. This nesting follows
 * the field tree in OPERATION_DOCUMENT, and rootField() describes that same tree to Apollo.
 */
package com.fennotro.network.graphql





import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj



import com.fennotro.network.graphql.adapter.BookmarkUpsertMutation_ResponseAdapter
import com.fennotro.network.graphql.adapter.BookmarkUpsertMutation_VariablesAdapter
import com.fennotro.network.graphql.fragment.ContentDataFields
import com.fennotro.network.graphql.selections.BookmarkUpsertMutationSelections
import com.fennotro.network.graphql.type.BookmarkUpsertInput
import com.fennotro.network.graphql.type.ProfileEntryContentTypeValues


data class BookmarkUpsertMutation(
    val input: BookmarkUpsertInput,
) : Mutation<BookmarkUpsertMutation.Data> {
    override fun id(): String = OPERATION_ID
    override fun document(): String = OPERATION_DOCUMENT
    override fun name(): String = OPERATION_NAME

    /**
     * The root is named "data" on the schema's Mutation type, and its selections are the generated
     * tree for this operation.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", com.fennotro.network.graphql.type.Mutation.type).selections(BookmarkUpsertMutationSelections.__root).build()

    /**
     * obj(false) wraps the generated Data adapter as an object adapter that does not buffer its
     * input.
     */
    override fun adapter(): Adapter<Data> = BookmarkUpsertMutation_ResponseAdapter.Data.obj(false)

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // The whole mutation is passed so the adapter can read input from it.
        BookmarkUpsertMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * A null bookmarkUpsert, or a null entry within it, means the server returned null for that
     * field.
     */
    data class Data(
        val bookmarkUpsert: BookmarkUpsert?,
    ) : Mutation.Data

    data class BookmarkUpsert(
        val entry: Entry?,
    )

    data class Entry(
        val contentType: ProfileEntryContentTypeValues,
        val contentId: String,
        val strategyType: String,
        val contentData: ContentData,
    )

    /**
     * __typename is kept next to the fragment fields so a caller can tell a Fundraiser from a
     * Charity, since the fragment selects different fields for each.
     */
    data class ContentData(
        val __typename: String,
        val contentDataFields: ContentDataFields,
    )

    companion object {
        const val OPERATION_ID: String = "ed05b25c2121543097c5ea856790e9cc646bb852493d26d00282885e107f7808"
        const val OPERATION_NAME: String = "bookmarkUpsert"
        /**
         * The getter rebuilds the string on every access. ${'$'} writes a literal dollar sign, so
         * Kotlin does not try to template $input.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "mutation bookmarkUpsert(${'$'}input: BookmarkUpsertInput!) { bookmarkUpsert(input: ${'$'}input) { entry { contentType contentId strategyType contentData { __typename ...contentDataFields } } } }  fragment contentDataFields on ProfileEntryContent { __typename ... on Fundraiser { id title fundSlug: slug goalAmount { amount currencyCode } currentAmount { amount currencyCode } donationCount mediaUrl } ... on Charity { id name charitySlug: slug charityAggregates { totalFundraisers } logo { url } } }"
    }
}
