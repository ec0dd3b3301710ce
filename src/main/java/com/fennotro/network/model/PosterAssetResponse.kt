/*
 * Holds a success flag and poster image URL; with no annotations, the JSON keys are the property
 * names themselves.
 */
package com.fennotro.network.model

data class PosterAssetResponse(
    val success: Boolean = false,
    val posterImageUrl: String? = "",
)
