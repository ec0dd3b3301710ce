/*
 * Supplies a FundraiserCreateFlowViewModel on demand by asking the Koin instance registry, reached
 * through the ComponentCallbacks, for that class under the stored name, scope and parameters.
 */
package com.FennoTro.FennoTro.feature.profile.mfa.view

import android.content.ComponentCallbacks
import com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel.FundraiserCreateFlowViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.instance.InstanceRequest
import org.koin.core.scope.Scope

class FundraiserCreateFlowViewModelResolver(
    private val callbacks: ComponentCallbacks,
    private val name: String?,
    private val scope: Scope,
    private val parameters: Function0<*>?
) : Function0<Any?> {
    /**
     * Nothing is cached here, so each invocation repeats the registry lookup.
     */
    override operator fun invoke(): Any? = callbacks.getKoin().instanceRegistry.resolve(
        InstanceRequest(name, FundraiserCreateFlowViewModel::class, scope, parameters)
    )
}
