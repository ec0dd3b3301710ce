/*
 * Suspending lookups of both smart-goals variations and whether the experiment is enabled.
 */
package com.fennotro.data.optimizely

interface GetSmartGoalsVariationUseCase {
    suspend fun getAndroidVariation(): ExperimentVariation.AndroidSmartGoals
    suspend fun getVariation(): ExperimentVariation.SmartGoals
    suspend fun isEnabled(): Boolean
}

