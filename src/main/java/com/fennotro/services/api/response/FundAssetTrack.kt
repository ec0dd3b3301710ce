/*
 * Holds one track of a fund asset as read from JSON. Its kind comes from FundAssetTrackType, and
 * its text details come from the text-type and text-source enums.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only id, trackId, type, duration and createdAt are non-null. Every other field may be null, so
 * callers must handle null for dimensions, channels, language, name, captions, status and
 * updatedAt.
 */
data class FundAssetTrack(
    @JsonProperty("id")
    val id: Long,
    @JsonProperty("track_id")
    val trackId: String,
    @JsonProperty("type")
    val type: FundAssetTrackType,
    @JsonProperty("duration")
    val duration: Double,
    @JsonProperty("max_width")
    val maxWidth: Int?,
    @JsonProperty("max_height")
    val maxHeight: Int?,
    @JsonProperty("max_frame_rate")
    val maxFrameRate: Double?,
    @JsonProperty("max_channels")
    val maxChannels: Int?,
    @JsonProperty("max_channel_layout")
    val maxChannelLayout: String?,
    @JsonProperty("text_type")
    val textType: FundAssetTrackTextType?,
    @JsonProperty("text_source")
    val textSource: FundAssetTrackTextSource?,
    @JsonProperty("language_code")
    val languageCode: String?,
    @JsonProperty("name")
    val name: String?,
    @JsonProperty("closed_captions")
    val closedCaptions: Boolean?,
    @JsonProperty("status")
    val status: FundAssetTrackStatus?,
    @JsonProperty("created_at")
    val createdAt: String,
    @JsonProperty("updated_at")
    val updatedAt: String?
)
