/*
 * Creates the fundraiser creation story view model from three registry-resolved dependencies,
 * which are looked up fresh on every call to invoke.
 */
package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.feature.fundraiser.create.story.viewmodel.FundraiserCreateStoryViewModel
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Stores only the module definition, whose Koin context supplies the instance registry that invoke
 * uses.
 */
internal class FundraiserCreateStoryViewModelFactory(private val thisModule: ModuleDefinition) :
    Function1<ParameterList, FundraiserCreateStoryViewModel> {
    /**
     * Parameters are unused. Lookups run in the order API service, Realm repository, logger, and a
     * registry entry of the wrong type throws ClassCastException at its cast.
     */
    override fun invoke(parameters: ParameterList) = FundraiserCreateStoryViewModel(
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
