package com.fennotro.network.model

import Ce.h_2

import com.google.gson.annotations.SerializedName

/**
 * Every part defaults to null, so any section absent from the data stays null.
 */
@h_2
data class GFMApiResponse(
    @SerializedName("view_models") var viewModels: List<ViewModel>? = null,
    @SerializedName("references") var references: References? = null,
    @SerializedName("meta") var meta: Meta? = null,
    @SerializedName("error") var error: Error? = null,
    @SerializedName("response") var response: Response? = null
)
