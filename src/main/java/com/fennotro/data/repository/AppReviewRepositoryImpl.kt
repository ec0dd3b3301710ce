/*
 * Keeps app-review tracking data as one entity read through the database's app review DAO, with a
 * zero-valued default when none is stored. Each update reads that entity, copies it with one field
 * changed and inserts the copy.
 */
package com.fennotro.data.repository

import com.fennotro.database.AppDatabase
import com.fennotro.database.model.AppReviewDataEntity

class AppReviewRepositoryImpl constructor(
    private val database: AppDatabase
) : AppReviewRepository {
    override suspend fun getOrCreateAppReviewData(): AppReviewDataEntity {
        // The default exists only in memory until one of the update methods inserts it.
        return database.appReviewDataDao().getAppReviewData() ?: AppReviewDataEntity(0, 0, 0L)
    }

    override suspend fun addSignificantEvents(count: Int) {
        val appReviewData = getOrCreateAppReviewData()
        val updatedAppReviewData = appReviewData.copy(
            numberOfSignificantEvents = appReviewData.numberOfSignificantEvents + count
        )
        database.appReviewDataDao().insert(updatedAppReviewData)
    }

    override suspend fun setLastAppReviewPromptDate(date: Long) {
        val appReviewData = getOrCreateAppReviewData()
        val updatedAppReviewData = appReviewData.copy(
            lastAppReviewPromptDate = date
        )
        database.appReviewDataDao().insert(updatedAppReviewData)
    }

    override suspend fun promptForAppReview(prompt: suspend () -> Unit) {
        // Only runs the callback; no stored field changes here.
        prompt()
    }
}
