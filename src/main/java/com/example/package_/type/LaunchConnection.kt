/*
 * Declares the `LaunchConnection` object type for compiled selections.
 */
package com.example.package_.type

import com.apollographql.apollo3.api.ObjectType

class LaunchConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder("LaunchConnection").build()
  }
}
