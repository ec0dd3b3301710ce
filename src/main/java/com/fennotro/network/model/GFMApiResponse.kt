/*
 * Holds a Gson-decoded API reply whose five parts are all optional; any key absent from the JSON
 * stays null.
 */
package com.fennotro.network.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GFMApiResponse(
    @SerializedName("view_models") var viewModels: List<ViewModel>? = null,
    @SerializedName("references") var references: References? = null,
    @SerializedName("meta") var meta: Meta? = null,
    @SerializedName("error") var error: Error? = null,
    @SerializedName("response") var response: Response? = null
)
