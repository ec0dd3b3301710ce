package com.fennotro.data.repository

import com.fennotro.database.AppDatabase
import app.entity.AppReviewData

class AppReviewRepositoryImpl constructor(
    private val database: AppDatabase
) : AppReviewRepository {
    override suspend fun getOrCreateAppReviewData(): AppReviewData {
        // When no row is stored, this returns zeroed defaults without saving them. The row is only
        // written by the first update below.
        return database.appReviewDataDao().getAppReviewData() ?: AppReviewData(0, 0, 0L)
    }

    override suspend fun addSignificantEvents(count: Int) {
        val appReviewData = getOrCreateAppReviewData()
        // copy keeps every other field, so this changes only the event count.
        val updatedAppReviewData = appReviewData.copy(
            significantEventCount = appReviewData.significantEventCount + count
        )
        database.appReviewDataDao().saveAppReviewData(updatedAppReviewData)
    }

    override suspend fun setLastAppReviewPromptDate(date: Long) {
        val appReviewData = getOrCreateAppReviewData()
        val updatedAppReviewData = appReviewData.copy(
            lastPromptDate = date
        )
        database.appReviewDataDao().saveAppReviewData(updatedAppReviewData)
    }

    override suspend fun promptForAppReview(prompt: suspend () -> Unit) {
        prompt()
    }
}
