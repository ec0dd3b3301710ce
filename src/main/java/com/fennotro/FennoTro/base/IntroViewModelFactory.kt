/*
 * Constructs the intro screen's view model from four registry-resolved collaborators: Realm
 * repository, logger, logged-in context service and the Rx event bus. All lookups go through the
 * instance registry of the module given to the constructor, and each carries an empty parameter
 * definition, so nothing passed to the factory reaches those dependencies. Because resolution
 * happens inside invoke, the registry must already hold all four types when the view model is
 * first requested.
 */
package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.feature.intro.viewmodel.IntroViewModel
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Only the module reference is kept, and it is read again on each invoke.
 */
internal class IntroViewModelFactory(private val thisModule: ModuleDefinition) :
    Function1<ParameterList, IntroViewModel> {
    /**
     * The parameter list is never read. The lookups follow constructor order, and a registry entry of the wrong
     * type throws ClassCastException here.
     */
    override fun invoke(parameters: ParameterList) = IntroViewModel(thisModule.koinContext.instanceRegistry.resolve(
        InstanceRequest(
            "",
            com.FennoTro.data.service.RealmRepository::class,
            null,
            emptyParameterDefinition()
        )
    ) as com.FennoTro.data.service.RealmRepository,
        thisModule.koinContext.instanceRegistry.resolve(InstanceRequest(
            "",
            com.FennoTro.logging.BaseLogger::class,
            null,
            emptyParameterDefinition()
        )) as com.FennoTro.logging.BaseLogger,
        thisModule.koinContext.instanceRegistry.resolve(InstanceRequest(
            "",
            com.FennoTro.FennoTro.services.ILoggedInContextManageService::class,
            null,
            emptyParameterDefinition()
        )) as com.FennoTro.FennoTro.services.ILoggedInContextManageService,
        thisModule.koinContext.instanceRegistry.resolve(InstanceRequest(
            "",
            com.FennoTro.FennoTro.services.bus.RxBus::class,
            null,
            emptyParameterDefinition()
        )) as com.FennoTro.FennoTro.services.bus.RxBus)
}
