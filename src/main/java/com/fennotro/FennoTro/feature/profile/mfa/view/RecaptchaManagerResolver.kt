/*
 * Looks up RecaptchaManager in the Koin instance registry each time it is invoked, using the
 * qualifier, scope and parameter supplier given at construction, and returns the result untyped.
 */
package com.FennoTro.FennoTro.feature.profile.mfa.view

import android.content.ComponentCallbacks
import com.FennoTro.FennoTro.managers.RecaptchaManager
import org.koin.android.ext.android.getKoin
import org.koin.core.instance.InstanceRequest
import org.koin.core.scope.Scope

class RecaptchaManagerResolver(
    private val callbacks: ComponentCallbacks,
    private val name: String?,
    private val scope: Scope,
    private val parameters: Function0<*>?
) : Function0<Any?> {
    override operator fun invoke(): Any? = callbacks.getKoin().instanceRegistry.resolve(
        InstanceRequest(name, RecaptchaManager::class, scope, parameters)
    )
}
