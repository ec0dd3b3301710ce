package com.fennotro.network.retrofit

/**
 * HTTP header name for the auth token; servers compare header names case-insensitively.
 */
const val X_AUTH_TOKEN = "X-Auth-Token"
