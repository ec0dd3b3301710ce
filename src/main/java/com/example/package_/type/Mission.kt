/*
 * Declares the `Mission` object type for compiled selections.
 */
package com.example.package_.type

import com.apollographql.apollo3.api.ObjectType

class Mission {
  companion object {
    val type: ObjectType = ObjectType.Builder("Mission").build()
  }
}
