/*
 * Describes one share network entry in the share config. The booleans flag which share surfaces
 * and checks apply, and shareUrl is required. The nullable texts and codes may be absent.
 * Per-location overrides sit in locations, each holding comment, donation and update variants.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

/**
 * When Gson parses this class, it reads each field from the snake_case key given in that field's
 * annotation.
 */
@Serializable
data class EnabledShareNetwork(
    @SerializedName("name") val name: String,
    @SerializedName("share_flow") val isShareFlow: Boolean,
    @SerializedName("share_table") val isShareTable: Boolean,
    @SerializedName("requires_installed") val isInstallationRequired: Boolean,
    @SerializedName("show_skip_alert") val isSkipAlertShown: Boolean,
    @SerializedName("share_url") val shareUrl: String,
    @SerializedName("flow_title") val flowTitle: String?,
    @SerializedName("flow_description") val flowDescription: String?,
    @SerializedName("share_hashtag") val shareHashtag: String?,
    @SerializedName("pc_code") val pcCode: String?,
    @SerializedName("translatable_share_text") val translatableShareText: String?,
    @SerializedName("share_subject") val shareSubject: String?,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("locations") val locations: List<EnabledShareNetworkLocation>?
)
