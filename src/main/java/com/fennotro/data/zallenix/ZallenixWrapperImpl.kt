/*
 * Adapts the SDK reached through H_2.a to the ZallenixWrapper interface and sends e6.b_2 errors to
 * ZallenixTracker instead of letting them reach callers. The current session is held in H_2.a.a.c.
 * signOut and clearSession both set it to null, pass null to the k_2 store and reset the lifecycle
 * object. updateSessionFromUri stores a new session the same ways. openFlow stores its flow on the
 * SDK so that updateSessionFromUri can later turn the returned URI into that session.
 */
package com.fennotro.data.zallenix

import U3.H_2
import android.content.Context
import android.net.Uri
import kotlin.coroutines.cancellation.CancellationException
import app.auth3.k_2

class ZallenixWrapperImpl(private val zallenixErrorTracker: ZallenixTracker): ZallenixWrapper {

    private val deeplinkUrl: String
        get() = BACK_UP_CUSTOM_SCHEME_URL

    /**
     * Only e6.b_2 is caught and reported, so any other exception, including cancellation, reaches
     * the caller.
     */
    private suspend fun runZallenixSafely(block: suspend () -> Unit) {
        try {
            block()
        } catch (e: e6.b_2) {
            zallenixErrorTracker.trackZallenixSdkError(e.a, e.b)
        }
    }

    /**
     * The logout request and the local clearing run only when a session with a non-null token
     * exists. If the request throws e6.b_2, the clearing steps are skipped and the local session
     * stays.
     */
    override suspend fun signOut() {
        runZallenixSafely {
            H_2.a.also { sdk ->
                sdk.a.c?.let { session ->
                    session.b.a?.let { token ->
                        val url = "auth/logout"
                        val api = sdk.b.a
                        api.c(
                            url,
                            a6.c_2.g,
                            body = api.a(token)
                        )
                        // Clear the session held by the SDK's session manager
                        val sessionManager = H_2.a.a
                        sessionManager.c = null
                        (sessionManager.b as k_2).b(null)
                        val lifecycle = sessionManager.a
                        lifecycle.c = null
                        lifecycle.b.c(lifecycle.a)
                    }
                }
            }
        }
    }

    /**
     * Returns null when no session is stored.
     */
    override fun getZallenixUser(): e6.c_2? {
        return H_2.a.a.c?.c
    }

    override suspend fun getSessionJwt(): String? {
        var zallenixJwt: String? = null
        try {
            // Any failure other than cancellation in this call or the read returns null; only e6.b_2 is reported.
            H_2.a.a.a()
            zallenixJwt = H_2.a.a.c?.a?.a
        } catch (
            e: e6.b_2
        ) {
            zallenixErrorTracker.trackZallenixSdkError(
                code = e.a,
                description = e.b,
            )
        } catch (e: Exception) {
            // Rethrowing keeps coroutine cancellation working, because swallowing it would let the
            // caller carry on after being cancelled.
            if (e is CancellationException) throw e
            // Any other failure yields no token
        }
        return zallenixJwt
    }

    override fun hasActiveSession(): Boolean {
        try {
            return H_2.a.a.c != null
        } catch (e: e6.b_2) {
            zallenixErrorTracker.trackZallenixSdkError(e.a, e.b)
            return false
        }
    }

    override suspend fun openFlow(
        flowUrl: String,
        context: Context,
        entryPoint: String,
        authFlow: String,
        flowPresentation: FlowPresentation?
    ) {
        runZallenixSafely {
            val deepLinkUrl = deeplinkUrl
            val zallenixSdk = H_2.a
            // With entryPoint "home" and authFlow "login", this yields
            // ?entryPoint=home&flow=login, which is appended to the custom-scheme URL in both
            // return arguments.
            val queryParams = "?$QUERY_PARAM_ENTRY_POINT=$entryPoint&$QUERY_PARAM_FLOW=$authFlow"
            val urlWithQueryParam = "$deepLinkUrl$queryParams"
            val flowManager = zallenixSdk.c
            val flow = b6.e_2(flowManager, flowUrl, urlWithQueryParam, BACK_UP_CUSTOM_SCHEME_URL + queryParams)
            // The flow must be stored before launch, because updateSessionFromUri reads it back
            // through sdk.c.b.
            flowManager.b = flow
            val existingSession = H_2.a.a.c
            if (existingSession != null) {
                flow.f = c6.b_2(existingSession.b.a)
            }
            // A null presentation leaves whatever value flow.e already holds.
            if (flowPresentation != null) {
                flow.e = flowPresentation
            }
            flow.b(context)
        }
    }

    override fun clearSession() {
        val sessionManager = H_2.a.a
        val session = sessionManager.c
        // Unlike signOut, no logout request is sent, and nothing is cleared when there is no
        // session or its token is null.
        if (session == null || session.b.a == null) {
            return
        }
        // Clear the session held by the SDK's session manager
        sessionManager.c = null
        (sessionManager.b as k_2).b(null)
        val lifecycle = sessionManager.a
        lifecycle.c = null
        lifecycle.b.c(lifecycle.a)
    }

    override suspend fun updateSessionFromUri(uri: Uri?) {
        runZallenixSafely {
            H_2.a.also { sdk ->
                sdk.c.b?.a(uri)?.also { response ->
                    val session = d6.b_2(response.a, response.b, response.d)
                    val sessionManager = H_2.a.a
                    sessionManager.c = session
                    (sessionManager.b as k_2).b(session)
                    sessionManager.a.a(session)
                }
            }
        }
    }

    companion object {
        private const val APP_LINK_URL = "https://www.app.example/authentication/done"
        private const val BACK_UP_CUSTOM_SCHEME_URL = "exampleapp://authentication/done"
        private const val AUTH_FLOW_KEY = "auth-flow"
        const val QUERY_PARAM_FLOW = "flow"
        const val QUERY_PARAM_ENTRY_POINT = "entryPoint"
    }
}
