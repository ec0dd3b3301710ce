/*
 * Defines the selection tree for the bookmarkUpsert mutation. The mutation takes one "input"
 * argument and reads back a hidden entry whose content is resolved through
 * contentDataFieldsSelections.__root. The lists nest from the inside out: __contentData, then
 * __entry, then __bookmarkUpsert, then __root.
 */
package com.fennotro.network.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.fennotro.network.graphql.fragment.selections.contentDataFieldsSelections
import com.fennotro.network.graphql.type.BookmarkUpsertResponse
import com.fennotro.network.graphql.type.GraphQLString
import com.fennotro.network.graphql.type.ProfileEntryContent
import com.fennotro.network.graphql.type.ProfileEntryContentTypeValues
import com.fennotro.network.graphql.type.ProfileHiddenEntry

internal object BookmarkUpsertMutationSelections {
    /**
     * The fragment type condition lists both "Fundraiser" and "Charity", so the shared content
     * selections apply to either concrete type. __typename picks the branch.
     */
    private val __contentData: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("ProfileEntryContent", listOf("Fundraiser", "Charity")).selections(contentDataFieldsSelections.__root).build()
    )

    /**
     * The entry carries strategyType but no id or position, and its contentData must be non-null.
     */
    private val __entry: List<CompiledSelection> = listOf(
        CompiledField.Builder("contentType", ProfileEntryContentTypeValues.type.notNull()).build(),
        CompiledField.Builder("contentId", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("strategyType", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("contentData", ProfileEntryContent.type.notNull()).selections(__contentData).build()
    )

    /**
     * The entry is nullable, so a successful response can still carry no entry.
     */
    private val __bookmarkUpsert: List<CompiledSelection> = listOf(
        CompiledField.Builder("entry", ProfileHiddenEntry.type).selections(__entry).build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("bookmarkUpsert", BookmarkUpsertResponse.type).arguments(// "input" argument bound to the operation's "input" variable
            listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build())).selections(__bookmarkUpsert).build()
    )
}
