package com.fennotro.network.model.appStart

import Ce.h_2
import Tb.b_2

/**
 * features is a required, non-null Features; neither field has a default.
 */
@h_2
data class Meta (
    @b_2("features")
    val features : Features,
    @b_2("suggest_upgrade")
    val suggestUpgrade : Boolean
)
