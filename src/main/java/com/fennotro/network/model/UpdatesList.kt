/*
 * Maps the JSON array under the "updates" key to a list of Updates.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

data class UpdatesList(
    @SerializedName("updates") val updatesList: List<Updates>
)
