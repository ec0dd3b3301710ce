/*
 * Watches responses for HTTP 401 and, without changing the response, signals that the user must
 * authenticate again. Each instance is built with exactly one of two collaborators. The private
 * constructor leaves the other one null, so only one signal is sent. The signal runs in a new
 * coroutine on the main dispatcher, so intercept can return before anyone reacts.
 */
package com.fennotro.data.networkModule

import com.fennotro.data.userStates.UserStatesManager
import com.fennotro.data.zallenix.AuthenticationManager
import com.fennotro.network.interceptors.UnauthorizedInterceptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response

class UnauthorizedInterceptorImpl private constructor(
    private val authenticationManager: AuthenticationManager?,
    private val userStatesManager: UserStatesManager?,
) : UnauthorizedInterceptor {
    /**
     * Form whose 401 asks the authentication manager to emit a re-authenticate event.
     */
    constructor(authenticationManager: AuthenticationManager) : this(authenticationManager, null)

    /** The application component's form: a 401 starts the unauthorized flow of the user's state. */
    constructor(userStatesManager: UserStatesManager) : this(null, userStatesManager)

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        if (response.code == UNAUTHORIZED_STATUS_CODE) {
            // Fire-and-forget on Main, so each 401 response launches its own update, and the Main
            // dispatch keeps UI observers on the main thread.
            CoroutineScope(Dispatchers.Main).launch {
                authenticationManager?.emitShouldAuthenticateAgainEvent(true)
                userStatesManager?.isUnauthorizedFlow?.value = true
            }
        }
        // Every response, 401 included, is returned to the caller as received.
        return response
    }

    companion object {
        const val UNAUTHORIZED_STATUS_CODE = 401
    }
}
