package com.fennotro.network.graphql.type

import collections.EmptyListValue
import w5.D_2

class Query {
    companion object {
        /**
         * Built the same way as the other D_2 types given EmptyListValue.
         */
        val type: D_2 = D_2("Query", EmptyListValue)
    }
}
