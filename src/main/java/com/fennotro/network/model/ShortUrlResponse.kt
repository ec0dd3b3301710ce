/*
 * Gson holder for a shortened URL.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName


class ShortUrlResponse(
    @SerializedName("shortUrl") var shortUrl: String? = null,
) {

    /**
     * Returns the field as it is, so the result is null when it was absent.
     */
    fun unwrap(): String? {
        return shortUrl
    }
}
