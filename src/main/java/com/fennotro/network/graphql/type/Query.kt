package com.fennotro.network.graphql.type

import com.apollographql.apollo3.api.ObjectType


class Query {
    companion object {
        /**
         * Built the same way as the other ObjectType types given emptyList().
         */
        val type: ObjectType = ObjectType.Builder("Query").build()
    }
}
