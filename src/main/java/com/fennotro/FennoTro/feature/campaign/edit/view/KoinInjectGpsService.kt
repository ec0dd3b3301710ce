/*
 * Looks up an IGFMGPSAndLocationService in the Koin instance registry reached through the given
 * component callbacks, using the stored name, scope and optional parameter supplier. Each call
 * resolves again, and the result is typed Any?, so callers must cast it.
 */
package com.FennoTro.FennoTro.feature.campaign.edit.view

import android.content.ComponentCallbacks
import com.FennoTro.FennoTro.services.IGFMGPSAndLocationService
import org.koin.android.ext.android.getKoin
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class KoinInjectGpsService(
    private val callbacks: ComponentCallbacks,
    private val name: String,
    private val scope: Scope,
    private val parameters: (() -> ParametersHolder)?,
) : () -> Any? {
    override fun invoke(): Any? =
        with(callbacks.getKoin()) {
            instanceRegistry.resolve(
                InstanceRequest(name, IGFMGPSAndLocationService::class, scope, parameters),
            )
        }
}
