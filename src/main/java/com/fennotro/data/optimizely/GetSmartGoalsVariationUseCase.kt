package com.fennotro.data.optimizely

/**
 * Every method returns Object, and its real result type is the bound on continuation2.
 */
interface GetSmartGoalsVariationUseCase {
    suspend fun getAndroidVariation(): ExperimentVariation.AndroidSmartGoals
    suspend fun getVariation(): ExperimentVariation.SmartGoals
    suspend fun isEnabled(): Boolean
}

