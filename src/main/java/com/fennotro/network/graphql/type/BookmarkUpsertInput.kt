/*
 * Holds one required, non-null link string as a GraphQL input value.
 */
package com.fennotro.network.graphql.type

data class BookmarkUpsertInput (val link: String)
