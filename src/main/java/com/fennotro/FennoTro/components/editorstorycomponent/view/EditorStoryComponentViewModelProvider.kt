/*
 * Resolves an EditorStoryComponentViewModel from Koin's instance registry using the given name,
 * scope and parameters on each invocation. As a Function0, it can be handed to anything that
 * expects a plain factory function.
 */
package com.FennoTro.FennoTro.components.editorstorycomponent.view

import android.content.ComponentCallbacks
import com.FennoTro.FennoTro.components.editorstorycomponent.viewmodel.EditorStoryComponentViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.instance.InstanceRequest
import org.koin.core.scope.Scope

class EditorStoryComponentViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val name: String?,
    private val scope: Scope,
    private val parameters: (() -> Any?)?
) : Function0<EditorStoryComponentViewModel> {

    override fun invoke(): EditorStoryComponentViewModel {
        val resolve = callbacks.getKoin().instanceRegistry
            .resolve<EditorStoryComponentViewModel>(InstanceRequest(name, EditorStoryComponentViewModel::class, scope, parameters))
        return resolve
    }
}
