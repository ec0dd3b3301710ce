package com.fennotro.network.graphql.selections

import A3.MutableUiStateHolder
import com.fennotro.network.graphql.fragment.selections.contentDataFieldsSelections
import com.fennotro.network.graphql.type.BookmarkUpsertResponse
import com.fennotro.network.graphql.type.GraphQLString
import com.fennotro.network.graphql.type.ProfileEntryContent
import com.fennotro.network.graphql.type.ProfileEntryContentTypeValues
import com.fennotro.network.graphql.type.ProfileHiddenEntry
import i6.nonNull
import purchases.OtpDigitScopeUpdate
import w5.OtpDigitScopeUpdate as Field
import w5.TextFieldScopeUpdate
import w5.TypeCondition

/**
 * Selections for the bookmarkUpsert mutation; only the resulting entry is requested.
 */
internal object BookmarkUpsertMutationSelections {
    /**
     * The condition lists both types that can back ProfileEntryContent and reuses the shared
     * content selections.
     */
    private val __contentData: List<OtpDigitScopeUpdate> = listOf(
        Field("__typename", GraphQLString.type.nonNull(), emptyList(), emptyList()),
        TypeCondition("ProfileEntryContent", listOf("Fundraiser", "Charity"), contentDataFieldsSelections.__root)
    )

    private val __entry: List<OtpDigitScopeUpdate> = listOf(
        Field("contentType", ProfileEntryContentTypeValues.type.nonNull(), emptyList(), emptyList()),
        Field("contentId", GraphQLString.type.nonNull(), emptyList(), emptyList()),
        Field("strategyType", GraphQLString.type.nonNull(), emptyList(), emptyList()),
        Field("contentData", ProfileEntryContent.type.nonNull(), emptyList(), __contentData)
    )

    /**
     * entry is nullable, so a successful mutation may return no entry.
     */
    private val __bookmarkUpsert: List<OtpDigitScopeUpdate> = listOf(
        Field("entry", ProfileHiddenEntry.type, emptyList(), __entry)
    )

    /**
     * bookmarkUpsert itself is nullable as well as its entry.
     */
    val __root: List<OtpDigitScopeUpdate> = listOf(
        Field(
            "bookmarkUpsert",
            BookmarkUpsertResponse.type,
            // "input" argument bound to the operation's "input" variable
            listOf(MutableUiStateHolder("input", TextFieldScopeUpdate("input", 0), false, false)),
            __bookmarkUpsert
        )
    )
}
