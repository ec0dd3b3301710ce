/*
 * Wraps a raw JWT string and, when built, reads and type-checks its sub, iss, iat and exp claims,
 * keeping the subject and the expiry in milliseconds. Any failure while reading claims surfaces as
 * one token error, so a built instance always has both fields set. Equality and hashing use only
 * the raw string.
 */
package app.auth3

import android.text.format.DateFormat
import app.errors.ErrorCodes
import app.exceptions.ErrorMapper
import app.fundraiser.ui.AlertComposables

class AuthToken(
    /**
     * The raw JWT info
     */
    val token: String,
) {

    /**
     * The entity ID associated with this token
     */
    val subject: String

    /**
     * The time in millis since epoch when this token expired
     */
    val expiresAtMillis: Long

    init {
        try {
            // Every check below throws inside this try, so missing or wrongly typed claims all end
            // up in the catch.
            val claims = AlertComposables.parseJwtClaims(token)

            // The subject must exist and be a String; a numeric sub fails the cast and raises
            // InvalidClaimException.
            subject =
                (claims["sub"] ?: throw MissingClaimException("sub"))
                    ?.let {
                        it as? String
                    } ?: throw InvalidClaimException("sub")
            val issuer =
                (claims["iss"] ?: throw MissingClaimException("iss"))
                    .let {
                        it as? String
                    } ?: throw InvalidClaimException("iss")
            if (issuer.split("/").lastOrNull() == null) {
                throw ManageEditComposables(0)
            }
            // The iat claim only has to be present and an Int; its value is not kept.
            val id = (claims["iat"] ?: throw MissingClaimException("iat"))
            if (id !is Int) {
                throw InvalidClaimException("iat")
            }
            // The exp claim is read as whole seconds and must be an Int.
            val expiresAt =
                (claims["exp"] ?: throw MissingClaimException("exp"))
                    .let {
                        it as? Int
                    } ?: throw InvalidClaimException("exp")
            // Multiplying by a Long widens before the product, so exp 2000000000 gives
            // 2000000000000 rather than overflowing Int.
            expiresAtMillis = expiresAt * 1000L

            // Claims that are not one of the known claim keys
            val rawClaims= claims
                .filterKeys { key ->
                    ProfileScreens.values().firstOrNull { it.key == key } == null
                }
        } catch (e: Exception) {
            // Rethrows the error built by ErrorMapper.create with ErrorCodes.TokenError, keeping
            // the original exception as cause.
            throw ErrorMapper.create(
                ErrorCodes.TokenError,
                cause = e,
            )
        }
    }

    /**
     * Two tokens are equal only when their raw strings match, consistent with hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        return (other as? AuthToken)
            ?.let { it.token == token } == true
    }

    override fun hashCode(): Int {
        return token.hashCode()
    }

    override fun toString(): String {
        val now = System.currentTimeMillis()
        // Labels the date "expired" when expiresAtMillis is at or before now, otherwise "expires",
        // and prints the subject but not the raw token.
        return "ZallenixToken(" +
                "entityId=$subject, " +
                "${if (expiresAtMillis <= now) "expired" else "expires"}=${
                    DateFormat.format(
                        "yyyy-MM-dd HH:mm:ss",
                        expiresAtMillis
                    )
                }" +
                ")"
    }
}
