package com.fennotro.network.model

import com.fennotro.model.Fundraiser
import com.google.gson.annotations.SerializedName

data class AlgoliaSearchResponseDTO(
    @SerializedName("exhaustiveNbHits")
    val exhaustiveNbHits: Boolean,
    @SerializedName("exhaustiveTypo")
    val exhaustiveTypo: Boolean,
    @SerializedName("hits")
    val hits: List<FundraiserResponse>,
    @SerializedName("hitsPerPage")
    val hitsPerPage: Int,
    @SerializedName("nbHits")
    val nbHits: Int,
    @SerializedName("nbPages")
    val nbPages: Int,
    @SerializedName("page")
    val page: Int,
    @SerializedName("params")
    val params: String,
    @SerializedName("processingTimeMS")
    val processingTimeMS: Int,
    @SerializedName("query")
    val query: String,
    @SerializedName("queryAfterRemoval")
    val queryAfterRemoval: String,
    @SerializedName("serverTimeMS")
    val serverTimeMS: Int
) {

    /**
     * Returns null rather than an empty list when there are no hits. Callers must handle that null
     * separately from a list of fundraisers.
     */
    fun unwrap(): List<Fundraiser>? {
        return if (hits.isNotEmpty()) {
            hits.map { it.toFundraiser() }
        } else null
    }
}
