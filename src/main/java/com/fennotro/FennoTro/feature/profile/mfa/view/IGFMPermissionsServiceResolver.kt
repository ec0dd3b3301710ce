/*
 * Resolves IGFMPermissionsService from the Koin registry of the given ComponentCallbacks each time
 * it is invoked, using the stored qualifier, scope and parameter supplier.
 */
package com.FennoTro.FennoTro.feature.profile.mfa.view

import android.content.ComponentCallbacks
import com.FennoTro.FennoTro.services.IGFMPermissionsService
import org.koin.android.ext.android.getKoin
import org.koin.core.instance.InstanceRequest
import org.koin.core.scope.Scope

class IGFMPermissionsServiceResolver(
    private val callbacks: ComponentCallbacks,
    private val name: String?,
    private val scope: Scope,
    private val parameters: Function0<*>?
) : Function0<Any?> {
    /**
     * The result is typed Any?, so the caller does the cast.
     */
    override operator fun invoke(): Any? = callbacks.getKoin().instanceRegistry.resolve(
        InstanceRequest(name, IGFMPermissionsService::class, scope, parameters)
    )
}
