/*
 * Builds a FundraiserCreateClipsTypeViewModel by resolving a RealmRepository and a BaseLogger from
 * the module's Koin instance registry, in constructor order.
 */
package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.feature.fundraiser.create.type.viewmodel.FundraiserCreateClipsTypeViewModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class FundraiserCreateClipsTypeViewModelFactory(val module : ModuleDefinition) : Function1<ParameterList,FundraiserCreateClipsTypeViewModel> {
    /**
     * The incoming parameter list is unused, and each lookup passes an empty parameter definition,
     * so callers cannot configure the view model per call through this factory.
     */
    override fun invoke(it:ParameterList) : FundraiserCreateClipsTypeViewModel =
        FundraiserCreateClipsTypeViewModel(module.koinContext.instanceRegistry.resolve(InstanceRequest("",RealmRepository::class,null,emptyParameterDefinition())) as RealmRepository,
            module.koinContext.instanceRegistry.resolve(InstanceRequest("",BaseLogger::class,null,emptyParameterDefinition())) as BaseLogger)
}
