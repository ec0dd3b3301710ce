/*
 * Adds a passport2 header holding the auth token to every outgoing request. It blocks on the
 * manager for the token on each call. Unlike the authentication interceptor, it always rebuilds
 * the request, whether or not a token exists.
 */
package com.fennotro.data.networkModule

import com.fennotro.data.zallenix.AuthenticationManager
import com.fennotro.network.interceptors.AuthorizationInterceptor
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

@Instrumented
class AuthorizationInterceptorImpl(
    private val authenticationManager: AuthenticationManager,
) : AuthorizationInterceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var newToken = ""
        if (newToken.isBlank()) {
            runBlocking {
                // orEmpty turns a null token into an empty value, so the header is still added
                // when no token is available.
                newToken = authenticationManager.getAuthToken().orEmpty()
            }
        }

        val oldRequest = chain.request()
        val newRequestBuilder = oldRequest.newBuilder()
        newRequestBuilder.addHeader("passport2", newToken)
        return chain.proceed(OkHttp3Instrumentation.build(newRequestBuilder))
    }
}
