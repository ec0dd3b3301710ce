/*
 * Creates the campaign-updates view model by pulling its four collaborators out of the owning
 * module's Koin instance registry each time the factory is invoked. As a plain Function1 from a
 * parameter list to the view model, it can stand wherever a definition lambda is expected.
 */
package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.feature.campaign.updates.viewmodel.CampaignUpdatesViewModel
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Holds the module definition only to reach its Koin context, and no lookup happens until invoke
 * runs.
 */
internal class CampaignUpdatesViewModelFactory(private val thisModule: ModuleDefinition) :
    Function1<ParameterList, CampaignUpdatesViewModel> {
    /**
     * The supplied parameters are ignored. Lookups run in argument order (API service, Realm
     * repository, logger, native campaign repository), and a registry entry of the wrong type
     * fails its cast with ClassCastException.
     */
    override fun invoke(parameters: ParameterList) = CampaignUpdatesViewModel(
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
        )) as com.FennoTro.logging.BaseLogger,
        thisModule.koinContext.instanceRegistry.resolve(InstanceRequest(
            "",
            com.FennoTro.FennoTro.ia_ui.native_campaign.native_campaign.INativeCampaignRepository::class,
            null,
            emptyParameterDefinition()
        )) as com.FennoTro.FennoTro.ia_ui.native_campaign.native_campaign.INativeCampaignRepository)
}
