/*
 * Fixes crop settings: a 16:9 aspect frame, a result size cap of 8000, and full compression
 * quality.
 */
package com.fennotro.sharedfeature.utils

object UtilCropConstants {

    const val CROP_ASPECT_RATIO_X = 16F
    const val CROP_ASPECT_RATIO_Y = 9F
    const val CROP_MAX_RESULT_SIZE = 8000
    const val CROP_COMPRESSION_QUALITY = 100
}
