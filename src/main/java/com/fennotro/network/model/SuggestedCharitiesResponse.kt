/*
 * Wraps the charities JSON array as a list of Charity. @Keep keeps code shrinking from removing
 * it.
 */
package com.fennotro.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.fennotro.model.Charity

@Keep
data class SuggestedCharitiesResponse(
    @SerializedName("charities")
    val charities: List<Charity>
)
