package com.fennotro.network.graphql.type

import com.apollographql.apollo3.api.ObjectType


class ProfileUpdateResponse {
    companion object {
        /**
         * Passes emptyList(), where ProfileSocial passes a list holding Node.type.
         */
        val type: ObjectType =
            ObjectType.Builder("ProfileUpdateResponse").build()
    }
}
