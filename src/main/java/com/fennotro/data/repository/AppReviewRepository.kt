package com.fennotro.data.repository

import com.fennotro.database.model.AppReviewDataEntity

interface AppReviewRepository {
    /**
     * The int is the amount to add on this call, and the signature allows zero or negative values.
     */
    suspend fun addSignificantEvents(count: Int)
    suspend fun getOrCreateAppReviewData(): AppReviewDataEntity
    suspend fun promptForAppReview(prompt: suspend () -> Unit)
    suspend fun setLastAppReviewPromptDate(date: Long)
}

