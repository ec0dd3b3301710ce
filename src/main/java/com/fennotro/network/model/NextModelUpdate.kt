/*
 * Reads the same single has_next field as NextModel into its own type.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class NextModelUpdate(
    @SerializedName("has_next")
    val hasNext: Boolean
)
