/*
 * Declares the root `Query` object type for compiled selections.
 */
package com.example.package_.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder("Query").build()
  }
}
