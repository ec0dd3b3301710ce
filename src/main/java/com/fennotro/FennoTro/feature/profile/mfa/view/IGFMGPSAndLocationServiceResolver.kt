/*
 * Fetches the IGFMGPSAndLocationService binding from Koin only when invoked, so creating this
 * resolver does not resolve anything by itself.
 */
package com.FennoTro.FennoTro.feature.profile.mfa.view

import android.content.ComponentCallbacks
import com.FennoTro.FennoTro.services.IGFMGPSAndLocationService
import org.koin.android.ext.android.getKoin
import org.koin.core.instance.InstanceRequest
import org.koin.core.scope.Scope

class IGFMGPSAndLocationServiceResolver(
    private val callbacks: ComponentCallbacks,
    private val name: String?,
    private val scope: Scope,
    private val parameters: Function0<*>?
) : Function0<Any?> {
    /**
     * The stored qualifier, scope and parameter supplier go into a fresh request on each call.
     */
    override operator fun invoke(): Any? = callbacks.getKoin().instanceRegistry.resolve(
        InstanceRequest(name, IGFMGPSAndLocationService::class, scope, parameters)
    )
}
