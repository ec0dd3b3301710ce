package com.fennotro.network.model

import Tb.b_2

/**
 * Both values have defaults, so HeadersModel() yields a JSON content type and the fixed origin.
 */
data class HeadersModel(
    @b_2("Content-Type")
    val contentType: String = "application/json",
    @b_2("Origin")
    val origin: String = "https://www.webapp.example",
)
