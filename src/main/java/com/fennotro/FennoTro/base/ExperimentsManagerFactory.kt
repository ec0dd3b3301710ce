/*
 * Creates the IExperimentsManager for Koin by giving ExperimentsManager the RealmRepository
 * resolved from the module's instance registry.
 */
package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.services.experiments.ExperimentsManager
import com.FennoTro.FennoTro.services.experiments.IExperimentsManager
import com.FennoTro.data.service.RealmRepository
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class ExperimentsManagerFactory(private val module : ModuleDefinition) : (ParameterList) -> IExperimentsManager {

    /**
     * The ParameterList is ignored, and the cast fails if the registry returns anything that is
     * not a RealmRepository.
     */
    override fun invoke(it: ParameterList): IExperimentsManager = ExperimentsManager(
        module.koinContext.instanceRegistry.resolve(InstanceRequest("",RealmRepository::class,null, emptyParameterDefinition())) as RealmRepository
    )

}
