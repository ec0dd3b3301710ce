/*
 * Exposes a shared InterfaceType descriptor named "Node", built with no further settings.
 */
package com.fennotro.network.graphql.type

import com.apollographql.apollo3.api.InterfaceType


class Node {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Node").build()
  }
}
