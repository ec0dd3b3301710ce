/*
 * Captures the X-Auth-Token header from successful OkHttp responses and exposes the latest value
 * as a StateFlow.
 */
package com.fennotro.network.model

import okhttp3.Interceptor
import okhttp3.Response
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AuthTokenInterceptor : Interceptor {

    private val _authTokeMutableStateFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    var authTokenStateFlow: StateFlow<String?> = _authTokeMutableStateFlow

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Responses outside 2xx, and ones without the header, keep the previous value, which
        // starts as null.
        if (response.isSuccessful) {
            val xAuthToken = response.header("X-Auth-Token")
            if (xAuthToken != null) {
                // Publish the token returned by the server
                _authTokeMutableStateFlow.value = xAuthToken
            }
        }
        return response
    }
}
