package com.fennotro.network.model

import com.fennotro.model.Fundraiser
import Tb.b_2

data class AlgoliaSearchResponseDTO(
    @b_2("exhaustiveNbHits")
    val exhaustiveNbHits: Boolean,
    @b_2("exhaustiveTypo")
    val exhaustiveTypo: Boolean,
    @b_2("hits")
    val hits: List<FundraiserResponse>,
    @b_2("hitsPerPage")
    val hitsPerPage: Int,
    @b_2("nbHits")
    val nbHits: Int,
    @b_2("nbPages")
    val nbPages: Int,
    @b_2("page")
    val page: Int,
    @b_2("params")
    val params: String,
    @b_2("processingTimeMS")
    val processingTimeMS: Int,
    @b_2("query")
    val query: String,
    @b_2("queryAfterRemoval")
    val queryAfterRemoval: String,
    @b_2("serverTimeMS")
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
