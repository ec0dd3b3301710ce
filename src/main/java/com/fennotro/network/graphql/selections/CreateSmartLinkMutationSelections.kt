package com.fennotro.network.graphql.selections

import A3.MutableUiStateHolder
import com.fennotro.network.graphql.type.CreateSmartLinkResponse
import com.fennotro.network.graphql.type.GraphQLID
import com.fennotro.network.graphql.type.GraphQLString
import i6.nonNull
import purchases.OtpDigitScopeUpdate
import w5.OtpDigitScopeUpdate as Field
import w5.TextFieldScopeUpdate

/**
 * attributionID is non-null whenever a createSmartLink result is present.
 */
internal object CreateSmartLinkMutationSelections {
    private val __createSmartLink: List<OtpDigitScopeUpdate> = listOf(
        Field("attributionID", GraphQLID.type.nonNull(), emptyList(), emptyList()),
        Field("__typename", GraphQLString.type.nonNull(), emptyList(), emptyList())
    )

    /**
     * createSmartLink is nullable, so the response may carry no result.
     */
    val __root: List<OtpDigitScopeUpdate> = listOf(
        Field(
            "createSmartLink",
            CreateSmartLinkResponse.type,
            // "input" argument bound to the operation's "input" variable
            listOf(MutableUiStateHolder("input", TextFieldScopeUpdate("input", 0), false, false)),
            __createSmartLink
        )
    )
}
