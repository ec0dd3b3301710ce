package com.fennotro.network.model

import annotation.SerializableWith

import json.JsonName

/**
 * Every field is nullable and mutable, so the credentials can be filled in after construction.
 */
@SerializableWith
data class CredentialModel(
    @JsonName("email") var email: String? = null,
    @JsonName("password") var password: String? = null,
    @JsonName("facebook_token") var facebookAccessToken: String? = null,
    @JsonName("facebook_id") var facebookId: String? = null,
    @JsonName("auth_code") var authCode: String? = null,
    @JsonName("captcharesponse") var captchaResponse: String? = null
)
