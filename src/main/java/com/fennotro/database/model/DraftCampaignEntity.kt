/*
 * Holds one user's campaign draft as a mutable record whose fields stay nullable until the user
 * fills them in. Fund, media, goal and location details sit beside flattened charity details. The
 * charity property rebuilds those charity details into a Charity with a nested Address whenever a
 * non-profit id is present.
 */
package com.fennotro.database.model

import com.fennotro.model.Address
import com.fennotro.model.BeneficiaryProjectType
import com.fennotro.model.Charity

/**
 * As a data class, equals, hashCode and copy cover only the constructor fields; the computed
 * charity value takes no part in them.
 */
data class DraftCampaignEntity(

        val userId: Int = 0,

        var countryCode: String? = null,
        var countryName: String? = null,
        var zipCode: String? = null,
        var categoryId: Int? = null,
        var categoryName: String? = null,
        var beneficiaryId: Int? = null,
        var beneficiaryType: Int? = null,
        var fundId: Long? = null,
        var mediaType: Int? = null,
        val mediaId: String? = null,
        var projectType: Int? = null,
        var currency: String? = null,
        var goalAmount: Int? = null,
        var url: String? = null,
        var isLaunched: Boolean = false,
        var campaignImageUrl: String? = null,
        var cdnPic: String? = null,
        var goalDeadline: String? = null,
        var fundName: String? = null,
        var fundDescription: String? = null,
        var timeoutStart: String? = null,
        var status: Int? = null,

        var nonProfitId: Long? = null,
        var charityLogoUrl: String? = null,
        var charityDescription: String? = null,
        var charityName: String? = null,
        var charityEin: String? = null,
        var charityState: String? = null,
        var charityCity: String? = null
) {

    /**
     * Compares the stored project type code with the code that BeneficiaryProjectType.Charity
     * carries.
     */
    fun isCharity() = projectType == BeneficiaryProjectType.Charity.type

    /**
     * Rebuilt on every read, so changes to the flat charity fields show up at once; nonProfitId
     * alone decides whether a charity exists, even when its name or EIN is null.
     */
    val charity: Charity?
        get() = if (nonProfitId != null) {
            // The Long id becomes text for npoId, and the address takes the draft's own
            // countryCode because no charity-specific country is stored.
            Charity(
                    npoId = nonProfitId?.toString(),
                    ein = charityEin,
                    name = charityName,
                    logoUrl = charityLogoUrl,
                    address = Address(
                            city = charityCity,
                            state = charityState,
                            countryCode = countryCode
                    )
            )
        } else {
            null
        }

}
