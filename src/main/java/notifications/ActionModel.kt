/*
 * Holds the three optional push-notification target links, read from JSON keys by Gson.
 */
package notifications

import com.google.gson.annotations.SerializedName


data class ActionModel(
    @field:SerializedName("app_url") val appUrl: String? = null,
    @field:SerializedName("web_url") val webUrl: String? = null,
    @field:SerializedName("external_url") val externalUrl: String? = null
)
