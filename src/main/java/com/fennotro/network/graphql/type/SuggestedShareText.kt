package com.fennotro.network.graphql.type

import com.apollographql.apollo3.api.ObjectType


class SuggestedShareText {
    companion object {
        /**
         * Passes emptyList(), where ProfileSocial passes a list holding Node.type.
         */
        val type: ObjectType = ObjectType.Builder("SuggestedShareText").build()
    }
}
