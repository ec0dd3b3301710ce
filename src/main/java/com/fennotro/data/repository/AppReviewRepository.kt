package com.fennotro.data.repository

import app.entity.AppReviewData
import fe.c_2

interface AppReviewRepository {
    /**
     * The int is the amount to add on this call, and the signature allows zero or negative values.
     */
    suspend fun addSignificantEvents(i: Int)
    suspend fun getOrCreateAppReviewData(): AppReviewData
    suspend fun promptForAppReview(function1: c_2)
    suspend fun setLastAppReviewPromptDate(j: Long)
}

