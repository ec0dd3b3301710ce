/*
 * Carries a message to an organizer as five required strings, written by Jackson under the
 * lowercase keys named in each JsonProperty annotation.
 */
package com.FennoTro.services.api.request

import com.fasterxml.jackson.annotation.JsonProperty

data class SendMessageOrganizerBody (
        @JsonProperty("source")
        val source: String,
        @JsonProperty("fullname")
        val fullName: String,
        @JsonProperty("captcharesponse")
        val captchaResponse: String,
        @JsonProperty("message")
        val message: String,
        @JsonProperty("email")
        val email: String
)
