package app.entity

import com.fennotro.model.Address
import com.fennotro.model.BeneficiaryProjectType
import com.fennotro.model.Charity

/**
 * Every field has a default, so DraftCampaignEntity() builds an empty draft; media, url and image
 * fields are var and can change after creation.
 */
data class DraftCampaignEntity(
    val userId: Int = 0,
    val countryCode: String? = null,
    val countryName: String? = null,
    val zipCode: String? = null,
    val categoryId: Int? = null,
    val categoryName: String? = null,
    val beneficiaryId: Int? = null,
    val beneficiaryType: Int? = null,
    val fundId: Long? = null,
    var mediaType: Int? = null,
    var mediaId: String? = null,
    val projectType: Int? = null,
    val currency: String? = null,
    val goalAmount: Int? = null,
    var url: String? = null,
    val isLaunched: Boolean = false,
    var campaignImageUrl: String? = null,
    var cdnPic: String? = null,
    val goalDeadline: String? = null,
    val fundName: String? = null,
    val fundDescription: String? = null,
    val timeoutStart: String? = null,
    val status: Int? = null,
    val nonProfitId: Long? = null,
    val charityLogoUrl: String? = null,
    val charityDescription: String? = null,
    val charityName: String? = null,
    val charityEin: String? = null,
    val charityState: String? = null,
    val charityCity: String? = null,
) {
    /**
     * Returns null when nonProfitId is null. Otherwise the id becomes a string, and the address
     * pairs the charity's city and state with the draft's countryCode.
     */
    fun toCharity(): Charity? {
        return nonProfitId?.let { id ->
            Charity(
                id.toString(),
                charityEin,
                charityName,
                charityLogoUrl,
                address = Address(charityCity, charityState, countryCode),
            )
        }
    }

    fun isCharityProject(): Boolean {
        // A null projectType gives false, never null.
        return projectType?.equals(BeneficiaryProjectType.Charity.getType()) ?: false
    }
}
