/*
 * Gives MFA page code a deferred way to obtain MFAPageViewModel: invoking it asks the Koin
 * registry behind the ComponentCallbacks for that class with the stored name, scope and
 * parameters.
 */
package com.FennoTro.FennoTro.feature.profile.mfa.view

import android.content.ComponentCallbacks
import com.FennoTro.FennoTro.feature.profile.mfa.viewmodel.MFAPageViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.instance.InstanceRequest
import org.koin.core.scope.Scope

class MFAPageViewModelResolver(
    private val callbacks: ComponentCallbacks,
    private val name: String?,
    private val scope: Scope,
    private val parameters: Function0<*>?
) : Function0<Any?> {
    override operator fun invoke(): Any? = callbacks.getKoin().instanceRegistry.resolve(
        InstanceRequest(name, MFAPageViewModel::class, scope, parameters)
    )
}
