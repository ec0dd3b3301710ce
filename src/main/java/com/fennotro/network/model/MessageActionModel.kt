package com.fennotro.network.model

import Tb.b_2

/**
 * All three URLs are required non-null strings with no defaults.
 */
data class MessageActionModel(
    @b_2("app_url")
    val appUrl: String,
    @b_2("web_url")
    val webUrl: String,
    @b_2("external_url")
    val externalUrl: String
)
