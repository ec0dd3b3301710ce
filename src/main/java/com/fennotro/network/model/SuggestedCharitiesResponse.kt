package com.fennotro.network.model

import Ce.h_2
import com.google.gson.annotations.SerializedName
import com.fennotro.model.Charity

/**
 * charities is declared non-null, unlike the nullable fields in sibling models.
 */
@h_2
data class SuggestedCharitiesResponse(
    @SerializedName("charities")
    val charities: List<Charity>
)
