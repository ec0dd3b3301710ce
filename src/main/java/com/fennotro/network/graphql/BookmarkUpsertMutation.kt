package com.fennotro.network.graphql

import A5.e_2

import Td.u_2

import com.fennotro.network.graphql.adapter.BookmarkUpsertMutation_ResponseAdapter
import com.fennotro.network.graphql.adapter.BookmarkUpsertMutation_VariablesAdapter
import com.fennotro.network.graphql.fragment.ContentDataFields
import com.fennotro.network.graphql.selections.BookmarkUpsertMutationSelections
import com.fennotro.network.graphql.type.BookmarkUpsertInput
import com.fennotro.network.graphql.type.Mutation
import com.fennotro.network.graphql.type.ProfileEntryContentTypeValues

import w5.A_2
import w5.E_2
import w5.a_2
import w5.c_2
import w5.l_2
import w5.r_2

/**
 * As a data class, two instances with the same input compare equal; input is the only per-instance
 * state.
 */
data class BookmarkUpsertMutation(
    val input: BookmarkUpsertInput,
) : A_2<BookmarkUpsertMutation.Data> {
    override fun id(): String = OPERATION_ID
    override fun document(): String = OPERATION_DOCUMENT
    override fun name(): String = OPERATION_NAME

    override fun rootField(): l_2 =
        l_2(
            "data",
            Mutation.type,
            u_2.a,
            BookmarkUpsertMutationSelections.__root,
        )

    override fun adapter(): a_2<Data> = c_2.c(BookmarkUpsertMutation_ResponseAdapter.Data, false)

    override fun serializeVariables(
        writer: e_2,
        customScalarAdapters: r_2,
    ) {
        BookmarkUpsertMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * Both bookmarkUpsert and its entry may be null, so callers must handle a response that
     * carries no entry.
     */
    data class Data(
        val bookmarkUpsert: BookmarkUpsert?,
    ) : E_2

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
     * __typename is read alongside the fragment fields and names which branch of contentDataFields
     * the server filled.
     */
    data class ContentData(
        val __typename: String,
        val contentDataFields: ContentDataFields,
    )

    companion object {
        const val OPERATION_ID: String = "ed05b25c2121543097c5ea856790e9cc646bb852493d26d00282885e107f7808"
        const val OPERATION_NAME: String = "bookmarkUpsert"
        /**
         * The fragment aliases slug to fundSlug and charitySlug, so the Fundraiser and Charity
         * branches return it under separate response keys. Renaming an alias changes the key the
         * response adapter must read.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "mutation bookmarkUpsert(${'$'}input: BookmarkUpsertInput!) { bookmarkUpsert(input: ${'$'}input) { entry { contentType contentId strategyType contentData { __typename ...contentDataFields } } } }  fragment contentDataFields on ProfileEntryContent { __typename ... on Fundraiser { id title fundSlug: slug goalAmount { amount currencyCode } currentAmount { amount currencyCode } donationCount mediaUrl } ... on Charity { id name charitySlug: slug charityAggregates { totalFundraisers } logo { url } } }"
    }
}
