/*
 * Logs each OkHttp response whose code is not successful as an analytics event with URL, code and
 * body, returning the response unchanged.
 */
package com.fennotro.network.interceptors

import app.analytics2.AnalyticsLogger
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class UnsuccessfulResponseLoggingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val response = chain.proceed(request)
        // Peek so the body can still be consumed by the caller
        val responseBody = response.peekBody(Long.MAX_VALUE)
        // A successful code is 200 to 299, so a 204 is skipped while a 302 or 500 is logged.
        if (!response.isSuccessful) {
            val body = responseBody.string()
            AnalyticsLogger.logEvent("Request: " +  request.url + " Code: " + response.code + " body: " + body)
        }

        return response
    }
}
