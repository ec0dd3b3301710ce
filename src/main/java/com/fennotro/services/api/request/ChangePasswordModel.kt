/*
 * Wraps a Password under the change_password JSON key, which is the only field this body holds.
 */
package com.FennoTro.services.api.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ChangePasswordModel(@JsonProperty("change_password") val change_password: Password)
