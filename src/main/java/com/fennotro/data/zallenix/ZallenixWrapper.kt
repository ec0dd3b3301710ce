package com.fennotro.data.zallenix

import android.content.Context
import android.net.Uri

interface ZallenixWrapper {

    /** The signed-in user the sign-in SDK holds, with the attributes the app reads from it. */
    interface User {
        val customAttributes: Map<String, Any>
    }

    suspend fun openFlow(
        flowUrl: String,
        context: Context,
        successRouteId: String,
        flowParam: String,
        flowPresentation: FlowPresentation
    )

    suspend fun signOut()

    fun getZallenixUser(): User?

    fun clearSession()

    fun hasActiveSession(): Boolean

    suspend fun updateSessionFromUri(uri: Uri)

    suspend fun getSessionJwt(): String?
}
