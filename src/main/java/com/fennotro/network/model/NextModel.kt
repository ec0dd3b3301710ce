/*
 * Reads only the has_next boolean from JSON into hasNext.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class NextModel(
    @SerializedName("has_next")
    val hasNext: Boolean
)
