package com.fennotro.network.model

import okhttp3.Interceptor
import okhttp3.Response
import te.B0_2
import te.D0_2
import te.E0_2
import te.j0_2

class AuthTokenInterceptor : Interceptor {

    private val _authTokeMutableStateFlow: j0_2<String?> = E0_2.a(null)
    /**
     * Read side of the flow written below. Stays null until a successful response carries an
     * X-Auth-Token header.
     */
    var authTokenStateFlow: B0_2<String?> = _authTokeMutableStateFlow

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Failed responses and responses without the header leave the last published token
        // unchanged.
        if (response.isSuccessful) {
            val xAuthToken = response.header("X-Auth-Token")
            if (xAuthToken != null) {
                // Publish the token returned by the server
                (_authTokeMutableStateFlow as D0_2<String?>).l(xAuthToken)
            }
        }
        return response
    }
}
