/*
 * Keeps a significant-event count and last review-prompt time, all defaulting to zero.
 */
package com.fennotro.database.model

data class AppReviewDataEntity(
    val id: Int = 0,
    val numberOfSignificantEvents: Int = 0,
    val lastAppReviewPromptDate: Long = 0,
)
