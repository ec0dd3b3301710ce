/*
 * Gson request body that serializes a single description string under the "description" key.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class FundraiserCheckDescriptionRequest(
    @SerializedName("description") val description: String
)
