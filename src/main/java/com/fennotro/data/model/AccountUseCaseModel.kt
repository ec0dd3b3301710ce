/*
 * Holds an account summary as one immutable value: profile details, the most recent fund with its
 * amounts, and a notification count.
 */
package com.fennotro.data.model

/**
 * Only mostRecentFundUrl and mostRecentFundId lack defaults, so callers must pass them, even as
 * null.
 */
data class AccountUseCaseModel(
    val userId: Int? = null,
    val fullName: String? = null,
    val profileUrl: String? = null,
    val mostRecentFundThumbnailUrl: String? = null,
    val mostRecentFundName: String? = null,
    val fundraisingSinceDate: String? = null,
    val isDraft: Boolean = false,
    val mostRecentFundUrl: String?,
    val mostRecentFundId: Long?,
    val hasActiveFund: Boolean? = false,
    val goalAmount: Long? = null,
    val currency: String? = null,
    val currentAmount: Long? = null,
    val numberOfNotifications: Int = 0
)
