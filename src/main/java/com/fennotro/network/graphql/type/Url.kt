package com.fennotro.network.graphql.type

import w5.s_2

class Url {
    companion object {
        /**
         * "kotlin.Any" is a plain string, so the compiler never checks it.
         */
        val type: s_2 = s_2("Url", "kotlin.Any")
    }
}
