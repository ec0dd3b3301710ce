/*
 * Maps integer media codes onto a closed set of singleton media types.
 */
package com.fennotro.model.media

sealed class MediaType(val value: Int) {
    data object YouTubeVideo : MediaType(0)
    data object Image : MediaType(3)
    data object VideoClip : MediaType(9)
    data object Unknown : MediaType(-1)

    companion object {
        /**
         * Any code other than 0, 3 or 9 yields Unknown, so a lookup never fails.
         */
        fun fromInt(value: Int) = when (value) {
            YouTubeVideo.value -> YouTubeVideo
            VideoClip.value -> VideoClip
            Image.value -> Image
            else -> Unknown
        }
    }
}
