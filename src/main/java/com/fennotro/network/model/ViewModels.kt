/*
 * Wraps the JSON next object as nextModel for Gson deserialization.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class ViewModels(
    @SerializedName("next")
    val nextModel: NextModel,
)
