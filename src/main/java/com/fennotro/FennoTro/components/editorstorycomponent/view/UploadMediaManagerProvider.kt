/*
 * Resolves an UploadMediaManager from Koin's instance registry with the given name, scope and
 * parameters on each invocation. As a Function0, it works as a plain factory function for callers.
 */
package com.FennoTro.FennoTro.components.editorstorycomponent.view

import android.content.ComponentCallbacks
import com.FennoTro.FennoTro.managers.UploadMediaManager
import org.koin.android.ext.android.getKoin
import org.koin.core.instance.InstanceRequest
import org.koin.core.scope.Scope

class UploadMediaManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val name: String?,
    private val scope: Scope,
    private val parameters: (() -> Any?)?
) : Function0<UploadMediaManager> {

    override fun invoke(): UploadMediaManager {
        return callbacks.getKoin().instanceRegistry
            .resolve(InstanceRequest(name, UploadMediaManager::class, scope, parameters))
    }
}
