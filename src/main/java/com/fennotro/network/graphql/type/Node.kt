package com.fennotro.network.graphql.type

import w5.z_2

class Node {
  companion object {
    /**
     * Built with the name "Node" and three empty lists.
     */
    val type: z_2 = z_2(
      "Node", 
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
