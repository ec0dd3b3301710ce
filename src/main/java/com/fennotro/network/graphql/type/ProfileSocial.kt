package com.fennotro.network.graphql.type

import com.apollographql.apollo3.api.ObjectType


class ProfileSocial {
    companion object {
        /**
         * Unlike the other ObjectType types here, this one passes Node.type instead of emptyList().
         */
        val type: ObjectType = ObjectType.Builder("ProfileSocial").interfaces(listOf(Node.type)).build()
    }
}
