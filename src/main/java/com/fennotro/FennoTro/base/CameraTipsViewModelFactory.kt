/*
 * Builds a CameraTipsViewModel for Koin. Each time the function is invoked, it resolves a
 * RealmRepository and a BaseLogger from the registry of the module passed in at construction.
 */
package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.feature.campaign.page.viewmodel.CameraTipsViewModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class CameraTipsViewModelFactory(
    private val thisModule: ModuleDefinition
) : Function1<ParameterList, CameraTipsViewModel> {
    override fun invoke(it: ParameterList): CameraTipsViewModel {
         // Arguments are evaluated left to right, so the repository is resolved before the logger,
         // and a failed lookup stops the call before the constructor runs.
         return CameraTipsViewModel(thisModule.koinContext.instanceRegistry.resolve<RealmRepository>(InstanceRequest("", RealmRepository::class, null, emptyParameterDefinition())), thisModule.koinContext.instanceRegistry.resolve<BaseLogger>(InstanceRequest("", BaseLogger::class, null, emptyParameterDefinition())))
    
    }
    
}
