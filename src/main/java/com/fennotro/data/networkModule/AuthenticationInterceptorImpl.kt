/*
 * Adds the current auth token to each outgoing OkHttp request, once as an X-Auth-Token header and
 * once as a passport2 cookie, then passes the request on down the chain. When the manager has no
 * token, the original request goes through unchanged.
 */
package com.fennotro.data.networkModule

import com.fennotro.data.zallenix.AuthenticationManager
import com.fennotro.network.interceptors.AuthenticationInterceptor
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@Instrumented
class AuthenticationInterceptorImpl(
    private val authenticationManager: AuthenticationManager,
) : AuthenticationInterceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Blocks the OkHttp thread until the suspend lookup returns, because intercept must give
        // back a Response synchronously.
        val token: String? = runBlocking { authenticationManager.getAuthToken() }

        return if (token != null) {
            val newRequestBuilder: Request.Builder = request.newBuilder()
            newRequestBuilder.addHeader("X-Auth-Token", token)
            newRequestBuilder.addHeader("Cookie", "passport2=$token;")
            // Built through New Relic's OkHttp3 wrapper rather than a plain build() call, so the
            // request carrying the added headers is the one that is sent.
            chain.proceed(
                OkHttp3Instrumentation.build(newRequestBuilder),
            )
        } else {
            chain.proceed(request)
        }
    }
}
