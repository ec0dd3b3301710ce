package com.fennotro.network.model.appStart

import Ce.h_2
import com.google.gson.annotations.SerializedName

/**
 * Only currencies is carried into AppData; projectTypes is never read there.
 */
@h_2
data class AlternativePricingSupport(
    @SerializedName("currencies")
    val currencies: List<String>,
    @SerializedName("project_types")
    val projectTypes: List<Int>
)
