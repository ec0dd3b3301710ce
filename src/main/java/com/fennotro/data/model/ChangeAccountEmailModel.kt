package com.FennoTro.data.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Body of the change-email request.
 */
data class ChangeAccountEmailModel(@JsonProperty("email") val newEmail: String)
