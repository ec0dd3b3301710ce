/*
 * Wraps a JSON object whose "references" key Gson maps onto fundData.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName


data class FundModelReference(
    @SerializedName("references") val fundData: FundData
)
