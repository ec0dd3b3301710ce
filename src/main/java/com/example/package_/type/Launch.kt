/*
 * Declares the `Launch` object type for compiled selections.
 */
package com.example.package_.type

import com.apollographql.apollo3.api.ObjectType

class Launch {
  companion object {
    val type: ObjectType = ObjectType.Builder("Launch").build()
  }
}
