package notifications

import json.JsonKey

/**
 * All three links are optional and stay null when their JSON key is absent.
 */
data class ActionModel(
    @field:JsonKey("app_url") val appUrl: String? = null,
    @field:JsonKey("web_url") val webUrl: String? = null,
    @field:JsonKey("external_url") val externalUrl: String? = null
)
