/*
 * Groups the email and phone opt-in models as non-nullable fields, with no ignore-unknown rule.
 */
package com.FennoTro.services.api.response

import com.fasterxml.jackson.annotation.JsonProperty

data class ConsentModel(
        @JsonProperty("email")val email: EmailOptInModel,
        @JsonProperty("phone")val phone: PhoneOptInModel
)
