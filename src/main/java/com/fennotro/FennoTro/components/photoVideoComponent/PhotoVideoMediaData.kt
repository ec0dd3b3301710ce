/*
 * Describes one photo or video item, serializable for passing around.
 */
package com.FennoTro.FennoTro.components.photoVideoComponent

import java.io.Serializable

data class PhotoVideoMediaData(
    val imageUrl: String,
    val type: Int,
    val videoId: String? = null
): Serializable
