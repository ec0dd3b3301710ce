package com.fennotro.network.graphql.type

import w5.G_2
import w5.I_2

/**
 * Both fields default to G_2, so either one can be left out when building the input.
 */
data class CharitySelectInput (val id: I_2<String> = G_2, val paypalNonprofitId: I_2<String> = G_2)
