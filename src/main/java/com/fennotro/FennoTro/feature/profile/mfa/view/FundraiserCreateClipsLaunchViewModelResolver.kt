/*
 * Resolves a FundraiserCreateClipsLaunchViewModel from the Koin container reached through the
 * given ComponentCallbacks, and passes the qualifier name, scope and parameter supplier through
 * unchanged.
 */
package com.FennoTro.FennoTro.feature.profile.mfa.view

import android.content.ComponentCallbacks
import com.FennoTro.FennoTro.feature.clips.launch.FundraiserCreateClipsLaunchViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.instance.InstanceRequest
import org.koin.core.scope.Scope

class FundraiserCreateClipsLaunchViewModelResolver(
    private val callbacks: ComponentCallbacks,
    private val name: String?,
    private val scope: Scope,
    private val parameters: Function0<*>?
) : Function0<Any?> {
    /**
     * Builds a new InstanceRequest on every call and returns the result untyped, so callers must
     * cast it.
     */
    override operator fun invoke(): Any? = callbacks.getKoin().instanceRegistry.resolve(
        InstanceRequest(name, FundraiserCreateClipsLaunchViewModel::class, scope, parameters)
    )
}
