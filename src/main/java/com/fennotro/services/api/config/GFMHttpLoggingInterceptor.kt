/*
 * Wraps OkHttp's HttpLoggingInterceptor and hands every request to it, so callers can change its
 * logging level later through setLevel.
 */
package com.FennoTro.services.api.config

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class GFMHttpLoggingInterceptor : Interceptor {

    var logging = HttpLoggingInterceptor()

    override fun intercept(chain: Interceptor.Chain): Response {
        return logging.intercept(chain)
    }

    fun setLevel(level: HttpLoggingInterceptor.Level) {
        logging.level = level
    }
}
