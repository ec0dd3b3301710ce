package com.fennotro.network.graphql.type

import app.update.ApplicationInitializer
import w5.D_2

class ProfileSocial {
    companion object {
        /**
         * Unlike the other D_2 types here, this one passes Node.type instead of EmptyListValue.
         */
        val type: D_2 = D_2("ProfileSocial", ApplicationInitializer.singletonList(Node.type))
    }
}
