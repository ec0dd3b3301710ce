/*
 * Gson model holding a list of Data items and a type string; paging is null when the JSON omits
 * it.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class ViewModel(
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("type")
    val type: String,
    @SerializedName("paging")
    val paging : Paging? = null
)
