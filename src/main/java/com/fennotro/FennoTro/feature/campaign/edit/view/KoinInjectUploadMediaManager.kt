/*
 * Looks up an UploadMediaManager in the Koin instance registry reached through the given component
 * callbacks, using the stored name, scope and optional parameter supplier. Each call resolves
 * again, and the result is typed Any?, so callers must cast it.
 */
package com.FennoTro.FennoTro.feature.campaign.edit.view

import android.content.ComponentCallbacks
import com.FennoTro.FennoTro.managers.UploadMediaManager
import org.koin.android.ext.android.getKoin
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class KoinInjectUploadMediaManager(
    private val callbacks: ComponentCallbacks,
    private val name: String,
    private val scope: Scope,
    private val parameters: (() -> ParametersHolder)?,
) : () -> Any? {
    override fun invoke(): Any? =
        with(callbacks.getKoin()) {
            instanceRegistry.resolve(
                InstanceRequest(name, UploadMediaManager::class, scope, parameters),
            )
        }
}
