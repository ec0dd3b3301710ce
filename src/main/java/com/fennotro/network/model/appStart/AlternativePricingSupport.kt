/*
 * Gson-mapped currency codes and project type numbers from the app start data; only currencies
 * reach AppData.
 */
package com.fennotro.network.model.appStart

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AlternativePricingSupport(
    @SerializedName("currencies")
    val currencies: List<String>,
    @SerializedName("project_types")
    val projectTypes: List<Int>
)
