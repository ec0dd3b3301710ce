package com.fennotro.network.graphql.type

import w5.G_2
import w5.I_2

/**
 * fundSlug is required; checkoutId and email default to G_2 and may be left out.
 */
data class CreateSmartLinkInput (val fundSlug: String, val checkoutId: I_2<String> = G_2, val email: I_2<String> = G_2)
