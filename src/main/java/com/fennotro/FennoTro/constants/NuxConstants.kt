/*
 * Holds the string keys used to log impressions and clicks of a video update callout.
 */
package com.FennoTro.FennoTro.constants

class NuxConstants {
    object NuxLoggingKeyConstants{
        const val CALLOUT_VIDEO_UPDATE_IMPRESSION = "callout_video_update_impression"
        const val CALLOUT_VIDEO_UPDATE_CLICKED = "callout_video_update_clicked"
    }
}
