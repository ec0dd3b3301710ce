/*
 * Keeps the app's auth token in memory. Depending on an experiment flag, the token comes either
 * from the data store or from a claim inside the Zallenix session JWT. On construction, an
 * IO-dispatcher coroutine reads the flag, loads the token, then keeps persisting each non-blank
 * token published by the interceptor. The shared fields authToken and isZallenixEnabled drive
 * every lookup, and getAuthToken reloads whenever the cached token is blank. Sign-in and sign-up
 * open web flows through the wrapper. URI callbacks then apply the session, save the person id and
 * store the claim token, while signOut and clean reset the token and the re-authentication flag.
 */
package com.fennotro.data.zallenix

import android.content.Context
import android.net.Uri
import com.fennotro.common.di.IoDispatcher
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.data.repository.FennoTroPersonRepository
import com.fennotro.data.userStates.UserStatesManager
import com.fennotro.network.model.AuthTokenInterceptor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AuthenticationManagerImpl(
    private val zallenixWrapper: ZallenixWrapper,
    private val dataStoreManager: DataStoreManager,
    private val userStatesManager: UserStatesManager,
    private val authTokenInterceptor: AuthTokenInterceptor,
    private val isZallenixEnabledUseCase: IsZallenixEnabledUseCase,
    private val jwtParser: JwtParser,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : AuthenticationManager {
    /**
     * Cached token. A null or blank value makes getAuthToken reload it through updateSession.
     */
    private var authToken: String? = null
    /**
     * Stays false until the init coroutine has run updateZallenixExperiment, so lookups made
     * earlier take the data-store path.
     */
    private var isZallenixEnabled = false

    init {
        // The flag must be read before updateSession, because getAuthTokenFromStorage branches on
        // it. Collecting a StateFlow never completes, so this coroutine keeps running after the
        // initial load.
        CoroutineScope(ioDispatcher).launch {
            updateZallenixExperiment()
            updateSession()

            authTokenInterceptor.authTokenStateFlow.collect {
                // Null or blank emissions are skipped, so they never clear the cached or saved
                // token.
                if (!it.isNullOrBlank()) updateAuthToken(it)
            }
        }
    }

    private val _shouldAuthenticateAgain = MutableStateFlow(false)
    override fun getShouldAuthenticateAgain(): StateFlow<Boolean> = _shouldAuthenticateAgain.asStateFlow()

    override suspend fun emitShouldAuthenticateAgainEvent(value: Boolean) {
        if (_shouldAuthenticateAgain.value != value) {
            _shouldAuthenticateAgain.value = value
        }
    }

    override suspend fun openSignInFlow(
        context: Context,
        successRouteId: String,
        flowPresentation: FlowPresentation
    ) {
        val gfmDomain = "https://crowdfund.example$SIGN_IN_PATH"

        // The path constant plus the query parameter, giving for example
        // "/sign-in?native_app=android" after the domain.
        val signInFlowUrl = "$gfmDomain?$NATIVE_APP_PARAMETER"

        zallenixWrapper.openFlow(
            flowUrl = signInFlowUrl,
            context = context,
            successRouteId = successRouteId,
            flowParam = FLOW_PARAM_SIGN_IN,
            flowPresentation = flowPresentation
        )
    }

    override suspend fun openSignUpFlow(
        context: Context,
        successRouteId: String,
        flowPresentation: FlowPresentation
    ) {
        val gfmDomain = "https://crowdfund.example$SIGN_UP_PATH"

        val signUpFlowUrl = "$gfmDomain?$NATIVE_APP_PARAMETER"

        zallenixWrapper.openFlow(
            flowUrl = signUpFlowUrl,
            context = context,
            successRouteId = successRouteId,
            flowParam = FLOW_PARAM_SIGN_UP,
            flowPresentation = flowPresentation
        )
    }

    /**
     * Uses getAuthToken, so a blank cache triggers a reload from storage before the answer is
     * given.
     */
    override suspend fun isUserLogged(): Boolean = !getAuthToken().isNullOrBlank()

    override suspend fun refreshSession() {
        updateSession()
    }

    private suspend fun updateSession() {
        authToken = getAuthTokenFromStorage()
    }

    /**
     * Any exception from applying the URI or saving the person id yields false, and authToken is
     * left as it was.
     */
    private suspend fun updateSession(uri: Uri): Boolean {
        try {
            zallenixWrapper.updateSessionFromUri(uri)
            updateUserData()
        } catch (e: Exception) {
            // Failures are reported to the caller; the previous session is kept
            return false
        }
        return true
    }

    /**
     * Returns null when the JWT is blank, cannot be parsed, lacks the claim, or when any exception
     * is thrown.
     */
    private suspend fun getAuthTokenFromSessionJwt(): String? =
        try {
            zallenixWrapper.getSessionJwt().let { token ->
                if (token.isNullOrBlank()) {
                    null
                } else {
                    jwtParser.parse(token)
                        ?.getClaim(GFM_TOKEN_CLAIM_KEY)
                        ?.asString()
                }
            }
        } catch (e: Exception) {
            null
        }

    /**
     * The stored user token is used when the experiment is off, or when it is on but Zallenix has
     * no session JWT. Otherwise the token is the gfm_token claim inside the JWT, not the JWT
     * itself.
     */
    private suspend fun getAuthTokenFromStorage(): String? {
        return if (!isZallenixEnabled) {
            dataStoreManager.getUserToken()
        } else {
            zallenixWrapper.getSessionJwt().let {
                if (it.isNullOrBlank()) {
                    dataStoreManager.getUserToken()
                } else {
                    jwtParser.parse(it)
                        ?.getClaim(GFM_TOKEN_CLAIM_KEY)
                        ?.asString()
                }
            }
        }
    }

    private suspend fun updateZallenixExperiment() {
        isZallenixEnabled = isZallenixEnabledUseCase()
    }

    /**
     * Blank input is ignored, and a non-blank token updates both the cache and the data store.
     */
    override suspend fun updateAuthToken(authToken: String) {
        if (authToken.isNotBlank()) {
            this.authToken = authToken
            dataStoreManager.saveUserToken(authToken)
        }
    }

    override suspend fun getAuthToken(): String? {
        // The reload result is returned as is, so this can still return null.
        if (authToken.isNullOrBlank()) {
            updateSession()
        }
        return authToken
    }

    override suspend fun updateAuthTokenFromUri(uri: Uri): Boolean {
        // The URI session is applied first. If it fails, false is returned and no claim is read.
        // Only a non-blank claim is stored, clears the unauthorized flow and returns true.
        if (!updateSession(uri)) return false
        return getAuthTokenFromSessionJwt()?.let { token ->
            if (token.isNotBlank()) {
                updateAuthToken(token)
                userStatesManager.isUnauthorizedFlow.value = false
                true
            } else {
                false
            }
        }
            ?: false
    }

    override suspend fun signOut(repository: FennoTroPersonRepository): Boolean {
        // Re-reads the flag so sign-out follows the current experiment state, not the value read
        // at construction.
        updateZallenixExperiment()
        val signOut = if (isZallenixEnabled) {
            zallenixWrapper.signOut()
            true
        } else {
            val responseSignOut = repository.signOutAccount()
            // A 401 response also counts as signed out, alongside any successful response.
            responseSignOut.isSuccessful || responseSignOut.code() == UNAUTHORIZED_CODE
        }

        // On failure, the token and the re-authentication flag stay unchanged.
        if (signOut) {
            authToken = null
            _shouldAuthenticateAgain.value = false
        }

        return signOut
    }

    /**
     * Clears local state without any server call. The Zallenix session is cleared only while the
     * experiment is on.
     */
    override suspend fun clean() {
        updateZallenixExperiment()
        authToken = null
        _shouldAuthenticateAgain.value = false

        if (isZallenixEnabled) zallenixWrapper.clearSession()
    }

    private suspend fun updateUserData() {
        // The person id is saved only when the attribute is an Int, for example 42 is stored as
        // "42". Other types and a null user save nothing.
        zallenixWrapper.getZallenixUser()?.let { user ->
            (user.customAttributes["personId"] as? Int)?.apply { dataStoreManager.savePersonId(toString()) }
        }
    }

    companion object {
        private const val PERSON_ID_KEY = "personId"
        /**
         * Claim inside the session JWT whose string value is used as the auth token.
         */
        private const val GFM_TOKEN_CLAIM_KEY = "gfm_token"
        const val SIGN_IN_PATH = "/sign-in"
        const val SIGN_UP_PATH = "/sign-up"
        const val NATIVE_APP_PARAMETER = "native_app=android"

        const val FLOW_PARAM_SIGN_IN = "sign-in"
        const val FLOW_PARAM_SIGN_UP = "sign-up"

        /**
         * HTTP status that signOut accepts as a completed server sign-out.
         */
        private const val UNAUTHORIZED_CODE = 401
    }
}
