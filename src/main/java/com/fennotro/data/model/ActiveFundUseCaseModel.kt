/*
 * Holds one fund's display and money details as an immutable value.
 */
package com.fennotro.data.model

/**
 * With no arguments it describes an Active, non-charity fund whose other fields are null.
 */
data class ActiveFundUseCaseModel(
    val fundId: Long? = null,
    val fundName: String? = null,
    val thumbnailUrl: String? = null,
    val fundUrl: String? = null,
    val currency: String? = null,
    val goalAmount: Long? = null,
    val status: FundStatus = FundStatus.Active,
    val isCharity: Boolean = false,
    val countryCode: String? = null
)
