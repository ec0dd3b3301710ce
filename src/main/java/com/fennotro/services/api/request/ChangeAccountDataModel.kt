/*
 * Carries a name and an optional email for an account change. When the email is null its key is
 * left out of the JSON, so only the name is sent.
 */
package com.FennoTro.services.api.request

import com.FennoTro.services.api.response.NameModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ChangeAccountDataModel(
    @JsonProperty("name")
    val name: NameModel,
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("email")
    val email: String? = null)
