/*
 * Builds an AddServiceDateViewModel by resolving its only dependency, a BaseLogger, from the
 * module's Koin instance registry.
 */
package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.feature.campaign.edit.viewmodel.AddServiceDateViewModel
import com.FennoTro.logging.BaseLogger
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class AddServiceDateViewModelFactory(val module : ModuleDefinition) : Function1<ParameterList,AddServiceDateViewModel> {
    /**
     * The caller's parameters are ignored, and a registry result of another type makes the cast
     * throw.
     */
    override fun invoke(it:ParameterList) : AddServiceDateViewModel =
        AddServiceDateViewModel(module.koinContext.instanceRegistry.resolve(InstanceRequest("",BaseLogger::class, null, emptyParameterDefinition())) as BaseLogger)
}
