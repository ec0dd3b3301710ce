/*
 * Fixed crop settings: a 16:9 aspect ratio, a maximum result size and full compression quality.
 */
package com.fennotro.dsm.constants

object CropConstants {
    // 16:9 aspect ratio
    const val CROP_ASPECT_RATIO_X = 16f
    const val CROP_ASPECT_RATIO_Y = 9f

    const val CROP_MAX_RESULT_SIZE = 800
    const val CROP_COMPRESSION_QUALITY = 100
}
