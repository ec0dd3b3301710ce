/*
 * Jackson wrapper for a body whose notifications key holds the newsletter-and-campaigns object;
 * other keys are skipped.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class NotificationResponse(
    @JsonProperty("notifications") val notifications: NotificationContentResponse?,
)
