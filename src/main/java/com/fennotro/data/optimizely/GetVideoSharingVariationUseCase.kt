/*
 * Suspending lookup of the video-sharing variation and whether it is enabled.
 */
package com.fennotro.data.optimizely

interface GetVideoSharingVariationUseCase {
    suspend fun getVariation(): ExperimentVariation.VideoSharing
    suspend fun isEnabled(): Boolean
}

