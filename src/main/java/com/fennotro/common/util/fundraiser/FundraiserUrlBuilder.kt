/*
 * Builds a page URL: Fundraiser uses the f segment and Npo uses charity. A non-blank attribution
 * id is added as a query, so a path ends like charity/abc?attribution_id=x1.
 */
package com.fennotro.common.util.fundraiser

object FundraiserUrlBuilder {

    enum class FundType {
        Fundraiser,
        Npo
    }

    fun buildUrl(
        shortPath: String?,
        fundType: FundType,
        attributionId: String?
    ): String {

        val attribution = if (attributionId.isNullOrBlank()) "" else "?attribution_id=$attributionId"
        val cleanPath = "https://crowdfund.example/${if (fundType == FundType.Fundraiser) "f" else "charity"}/$shortPath$attribution"


        return cleanPath
    }
}
