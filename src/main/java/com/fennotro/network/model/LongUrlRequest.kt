/*
 * Mutable Gson request body carrying one optional long_url value.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName

class LongUrlRequest {
    @SerializedName("long_url")
    var longUrl: String? = null

    /**
     * Delegates to the one-argument constructor, leaving longUrl null.
     */
    constructor() : this(null)

    constructor(longUrl: String?) {
        this.longUrl = longUrl
    }
}
