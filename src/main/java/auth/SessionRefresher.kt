/*
 * Exchanges a token for a new session by posting it to auth/refresh, and throws a MISSING_SESSION
 * error when the response carries no token.
 */
package auth

import errors.create
import app.auth3.AuthToken
import model.AuthErrorCode
import model.Session
import network.AuthClient
import network.AuthResponse
import network.RequestOptions

internal class SessionRefresher(private val client: AuthClient) {
    suspend fun refreshSession(token: String): Session {
        val response = client.post(
            "auth/refresh",
            RequestOptions(1),
            body = client.requestBody(token)
        ) as AuthResponse
        val tokenStr = response.token ?: throw AuthErrorCode.MISSING_SESSION.create(
            message = "Missing session JWT"
        )
        // The subject is wrapped in an AuthToken only when present; otherwise Session receives
        // null as its second argument.
        return Session(AuthToken(tokenStr), response.subject?.let { AuthToken(it) })
    }
}
