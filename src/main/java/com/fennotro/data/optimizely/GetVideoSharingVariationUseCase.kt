package com.fennotro.data.optimizely

/**
 * Every method returns Object, and its real result type is the bound on continuation2.
 */
interface GetVideoSharingVariationUseCase {
    suspend fun getVariation(): ExperimentVariation.VideoSharing
    suspend fun isEnabled(): Boolean
}

