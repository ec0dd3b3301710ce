package com.fennotro.network.graphql.type

import collections.EmptyListValue
import w5.D_2

class SuggestedGoalAmount {
    companion object {
        /**
         * Passes EmptyListValue, where ProfileSocial passes a list holding Node.type.
         */
        val type: D_2 = D_2("SuggestedGoalAmount", EmptyListValue)
    }
}
