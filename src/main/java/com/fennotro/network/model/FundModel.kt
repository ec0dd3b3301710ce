package com.fennotro.network.model

import com.fennotro.model.BeneficiaryProjectType

/**
 * Every field has a default, so FundModel() is valid. fundName and fundDescription default to
 * empty strings, not null.
 */
class FundModel(
    val userId: Int = 0,
    var countryCode: String? = null,
    var countryName: String? = null,
    var zipCode: String? = null,
    var categoryId: Int? = null,
    var categoryName: String? = null,
    var beneficiaryId: Int? = null,
    var beneficiaryType: Int? = null,
    var nonProfitId: Long? = null,
    var projectType: Int? = null,
    var currency: String? = null,
    var goalAmount: Long? = null,
    var url: String? = null,
    var campaignImageUrl: String? = null,
    var cdnPic: String? = null,
    var goalDeadline: String? = null,
    val fundName: String = "",
    val fundDescription: String = "",
    val isLaunched: Boolean? = null,
    val fundId: Long? = null,
    var mediaId: String? = null,
    var mediaType: Int? = null,
    var timeoutStart: String? = null,
    var status: Int? = null
) {
    /**
     * True only for an exact Charity type match; a null projectType returns false.
     */
    fun isCharity() = projectType == BeneficiaryProjectType.Charity.type
}
