package com.fennotro.network.model

import Ce.h_2
import Tb.b_2
import com.fennotro.model.Charity

/**
 * charities is declared non-null, unlike the nullable fields in sibling models.
 */
@h_2
data class SuggestedCharitiesResponse(
    @b_2("charities")
    val charities: List<Charity>
)
