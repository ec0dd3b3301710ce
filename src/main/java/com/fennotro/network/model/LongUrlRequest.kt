package com.fennotro.network.model

import Tb.b_2

class LongUrlRequest {
    @b_2("long_url")
    var longUrl: String? = null

    /**
     * The no-argument form delegates to the one-argument constructor, leaving longUrl null.
     */
    constructor() : this(null)

    constructor(longUrl: String?) {
        this.longUrl = longUrl
    }
}
