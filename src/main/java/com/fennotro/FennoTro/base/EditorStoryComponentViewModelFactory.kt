/*
 * Builds the editor story component's view model on demand, resolving its three dependencies from
 * the Koin registry of the module passed in at construction. Each dependency request carries an
 * empty parameter definition, so nothing from the caller reaches the dependencies themselves.
 */
package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.components.editorstorycomponent.viewmodel.EditorStoryComponentViewModel
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Keeps the module only for its Koin context. The factory holds no other state, so one instance
 * can serve repeated invocations.
 */
internal class EditorStoryComponentViewModelFactory(private val thisModule: ModuleDefinition) :
    Function1<ParameterList, EditorStoryComponentViewModel> {
    /**
     * The parameter list is ignored. The API service, Realm repository and logger are looked up on each call. Each
     * cast throws ClassCastException if the registry returns another type.
     */
    override fun invoke(parameters: ParameterList) = EditorStoryComponentViewModel(
        thisModule.koinContext.instanceRegistry.resolve(InstanceRequest(
            "",
            com.FennoTro.services.co.IFennoTroApiService::class,
            null,
            emptyParameterDefinition()
        )) as com.FennoTro.services.co.IFennoTroApiService,
        thisModule.koinContext.instanceRegistry.resolve(InstanceRequest(
            "",
            com.FennoTro.data.service.RealmRepository::class,
            null,
            emptyParameterDefinition()
        )) as com.FennoTro.data.service.RealmRepository,
        thisModule.koinContext.instanceRegistry.resolve(InstanceRequest(
            "",
            com.FennoTro.logging.BaseLogger::class,
            null,
            emptyParameterDefinition()
        )) as com.FennoTro.logging.BaseLogger)
}
