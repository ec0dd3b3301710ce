package com.fennotro.data.zallenix

import android.content.Context
import android.net.Uri
import com.fennotro.data.repository.FennoTroPersonRepository
import kotlinx.coroutines.flow.StateFlow

/**
 * Interface for authentication manager that handles authentication operations.
 */
interface AuthenticationManager {
    /**
     * Opens sign in flow.
     */
    suspend fun openSignInFlow(context: Context, flowId: String, flowPresentation: FlowPresentation)
    /**
     * Opens sign up flow.
     */
    suspend fun openSignUpFlow(context: Context, flowId: String, flowPresentation: FlowPresentation)
    /**
     * Gets the auth token.
     */
    suspend fun getAuthToken(): String?
    /**
     * Cleans up the session.
     */
    suspend fun clean()
    /**
     * Updates the auth token.
     */
    suspend fun updateAuthToken(token: String)
    /**
     * Checks if user is logged in.
     */
    suspend fun isUserLogged(): Boolean
    /**
     * Signs out the user.
     */
    suspend fun signOut(repository: FennoTroPersonRepository): Boolean
    /**
     * Refreshes the session.
     */
    suspend fun refreshSession()
    /**
     * Updates auth token from URI.
     */
    suspend fun updateAuthTokenFromUri(uri: Uri): Boolean
    /**
     * Returns the shouldAuthenticateAgain state.
     */
    fun getShouldAuthenticateAgain(): StateFlow<Boolean>
    /**
     * Emits shouldAuthenticateAgain state.
     */
    suspend fun emitShouldAuthenticateAgainEvent(shouldAuthenticate: Boolean)
}

