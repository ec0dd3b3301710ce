/*
 * Gson fills these fee settings from JSON: a currency code, processor fee figures as Doubles and
 * vat as an Int.
 */
package com.fennotro.network.model.appStart

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FeeProperties (

    @SerializedName("currency")
    val currency : String,
    @SerializedName("processor_additional_fee")
    val processorAdditionalFee : Double,
    @SerializedName("processor_percent")
    val processorPercent : Double,
    @SerializedName("processor_percent_with_vat")
    val processorPercentWithVat : Double,
    @SerializedName("vat")
    val vat : Int
)
