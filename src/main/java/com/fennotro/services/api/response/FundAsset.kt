/*
 * Binds one JSON asset record, with its playback and track lists, status and optional resolution,
 * to typed fields. Unlike the neighbouring models it sets no ignoreUnknown, so extra keys follow
 * the mapper's configuration.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The lists, key, fund id, type, title and status are non-null, while the last six properties
 * default to null when their keys are absent.
 */
data class FundAsset(
        @JsonProperty("id")
        val id: Long?,

        @JsonProperty("playbacks")
        val playbacks: List<FundAssetPlayback>,

        @JsonProperty("tracks")
        val tracks: List<FundAssetTrack>,

        @JsonProperty("asset_key")
        val assetKey: String,

        @JsonProperty("fund_id")
        val fundId: Long,

        @JsonProperty("type")
        val type: String,

        @JsonProperty("title")
        val title: String,

        @JsonProperty("status")
        val status: FundAssetStatus,

        @JsonProperty("duration")
        val duration: Double?,

        @JsonProperty("max_stored_resolution")
        val maxStoredResolution: FundAssetResolution? = null,

        @JsonProperty("max_stored_frame_rate")
        val maxStoredFameRate: Double? = null,

        @JsonProperty("aspect_ratio")
        val aspectRatio: String? = null,

        @JsonProperty("created_at")
        val createdAt: String? = null,

        @JsonProperty("updated_at")
        val updatedAt: String? = null,

        @JsonProperty("asset_creation_request")
        val assetCreateRequest: Long? = null

)
