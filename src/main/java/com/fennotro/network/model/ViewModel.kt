package com.fennotro.network.model

import Tb.b_2

/**
 * paging defaults to null, while data and type must always be supplied.
 */
data class ViewModel(
    @b_2("data")
    val data: List<Data>,
    @b_2("type")
    val type: String,
    @b_2("paging")
    val paging : Paging? = null
)
