package app.entity

/**
 * Currency, goal and country code may be null; the rest cannot.
 */
data class ActiveFundEntity(
    val fundId: Long,
    val fundName: String,
    val thumbnailUrl: String,
    val fundUrl: String,
    val currency: String?,
    val goalAmount: Long?,
    val isCharity: Boolean,
    val countryCode: String?
)
