/*
 * Holds shared string constants: user-facing status texts, plus two HTTP header names for a
 * rate-limit count and an auth token.
 */
package com.fennotro.domain.utils

object UseCaseMessages {
    const val USER_NOT_LOGGED = "User not logged"
    const val NETWORK_ERROR = "Couldn't reach server. Check your internet connection"
    const val UNEXPECTED_ERROR = "An unexpected error occured"
    const val SUCCESS = "Success"
    const val WRONG_CODE = "Wrong code. Try again"
    const val X_RATE_LIMIT_REMAINING = "x-ratelimit-remaining"
    const val X_AUTH_TOKEN = "X-Auth-Token"
}
