package com.fennotro.network.model.appStart

import Ce.h_2
import Tb.b_2

/**
 * vat is an Int while the processor rates are Doubles, so it cannot hold a fractional value.
 */
@h_2
data class FeeProperties (

    @b_2("currency")
    val currency : String,
    @b_2("processor_additional_fee")
    val processorAdditionalFee : Double,
    @b_2("processor_percent")
    val processorPercent : Double,
    @b_2("processor_percent_with_vat")
    val processorPercentWithVat : Double,
    @b_2("vat")
    val vat : Int
)
