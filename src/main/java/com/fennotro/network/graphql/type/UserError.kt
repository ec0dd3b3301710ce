package com.fennotro.network.graphql.type

import com.apollographql.apollo3.api.ObjectType


class UserError {
    companion object {
        /**
         * Passes emptyList(), unlike ProfileSocial, which lists Node.type.
         */
        val type: ObjectType = ObjectType.Builder("UserError").build()
    }
}
