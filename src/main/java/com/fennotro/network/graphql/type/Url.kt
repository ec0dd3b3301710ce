/*
 * Registers GraphQL scalar Url with its values typed as kotlin.Any.
 */
package com.fennotro.network.graphql.type

import com.apollographql.apollo3.api.CustomScalarType


class Url {
    companion object {
        val type: CustomScalarType = CustomScalarType("Url", "kotlin.Any")
    }
}
