/*
 * Defines the selection tree for the createSmartLink mutation. The mutation passes the operation's
 * "input" variable as its one argument and reads back only attributionID and __typename.
 */
package com.fennotro.network.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.fennotro.network.graphql.type.CreateSmartLinkResponse
import com.fennotro.network.graphql.type.GraphQLID
import com.fennotro.network.graphql.type.GraphQLString

internal object CreateSmartLinkMutationSelections {
    /**
     * attributionID is declared non-null, but only inside the nullable createSmartLink result.
     */
    private val __createSmartLink: List<CompiledSelection> = listOf(
        CompiledField.Builder("attributionID", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("createSmartLink", CreateSmartLinkResponse.type).arguments(// "input" argument bound to the operation's "input" variable
            listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build())).selections(__createSmartLink).build()
    )
}
