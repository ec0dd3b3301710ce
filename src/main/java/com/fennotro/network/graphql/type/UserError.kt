package com.fennotro.network.graphql.type

import collections.EmptyListValue
import w5.D_2

class UserError {
    companion object {
        /**
         * Passes EmptyListValue, unlike ProfileSocial, which lists Node.type.
         */
        val type: D_2 = D_2("UserError", EmptyListValue)
    }
}
