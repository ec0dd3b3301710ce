package com.fennotro.network.model.appStart

import Ce.h_2
import Tb.b_2

/**
 * Only currencies is carried into AppData; projectTypes is never read there.
 */
@h_2
data class AlternativePricingSupport(
    @b_2("currencies")
    val currencies: List<String>,
    @b_2("project_types")
    val projectTypes: List<Int>
)
