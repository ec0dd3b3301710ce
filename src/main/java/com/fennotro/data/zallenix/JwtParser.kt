/*
 * Decodes a JWT string, returning null whenever decoding throws.
 */
package com.fennotro.data.zallenix

import com.auth0.android.jwt.JWT

class JwtParser {
    fun parse(jwt: String): JWT? {
        return try {
            JWT(jwt)
        } catch (exception: Exception) {
            null
        }
    }
}
