/*
 * Holds one playback entry of a fund asset read from JSON. It builds two URLs from its playbackId
 * and the fixed companion constants: a stream URL and a thumbnail URL.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonProperty

data class FundAssetPlayback(
    @JsonProperty("id")
    val id: Long?,
    @JsonProperty("playback_id")
    val playbackId: String,
    @JsonProperty("policy")
    val policy: FundAssetPlaybackPolicy?,
    @JsonProperty("created_at")
    val createdAt: String?,
    @JsonProperty("updated_at")
    val updatedAt: String?
) {
    /**
     * The value is recomputed on each read. For playbackId abc it yields the stream base followed
     * by abc.m3u8?default_subtitles_lang=en.
     */
    val assetUrl: String
        get() = "$MUX_BASE_URL$playbackId.$MUX_ASSET_FILE_TYPE?$DEFAULT_SUBTITLE_LANGUAGE"
    /**
     * time is printed by Float's toString, so 3f gives thumbnail.png?time=3.0 after the image base
     * and the abc/ path.
     */
    fun getThumbnail(time: Float): String {
        return "$MUX_IMAGE_BASE_URL$playbackId/$MUX_THUMBNAIL_PNG_TIME_URL$time"
    }

    companion object {
        private const val MUX_BASE_URL = "https://stream.mux.com/"
        private const val MUX_IMAGE_BASE_URL = "https://image.mux.com/"
        private const val MUX_ASSET_FILE_TYPE = "m3u8"
        private const val DEFAULT_SUBTITLE_LANGUAGE = "default_subtitles_lang=en"
        private const val MUX_THUMBNAIL_PNG_TIME_URL = "thumbnail.png?time="
    }
}
