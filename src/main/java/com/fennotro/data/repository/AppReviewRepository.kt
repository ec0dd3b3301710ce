package com.fennotro.data.repository

import app.entity.AppReviewData

interface AppReviewRepository {
    /**
     * The int is the amount to add on this call, and the signature allows zero or negative values.
     */
    suspend fun addSignificantEvents(count: Int)
    suspend fun getOrCreateAppReviewData(): AppReviewData
    suspend fun promptForAppReview(prompt: suspend () -> Unit)
    suspend fun setLastAppReviewPromptDate(date: Long)
}

