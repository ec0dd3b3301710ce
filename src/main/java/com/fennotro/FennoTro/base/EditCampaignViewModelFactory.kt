/*
 * Builds an EditCampaignViewModel for Koin from two sources. The GPS and location service comes
 * from the parameters the caller passes with the request. The API service, Realm repository,
 * logger and logged-in context service come from the module's Koin context. Each registry lookup
 * is keyed by class and followed by a runtime cast. The constructor receives everything only after
 * every lookup has succeeded.
 */
package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.feature.campaign.edit.viewmodel.EditCampaignViewModel
import com.FennoTro.FennoTro.services.IGFMGPSAndLocationService
import com.FennoTro.FennoTro.services.ILoggedInContextManageService
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Declared internal rather than private, so other code in the same module can refer to it.
 */
internal class EditCampaignViewModelFactory(private val module: ModuleDefinition) : Function1<ParameterList, EditCampaignViewModel> {
    override fun invoke(it: ParameterList): EditCampaignViewModel {
        // The location service is never looked up in the registry. Whoever requests this view
        // model must pass it as the first value of the ParameterList.
        val gpsAndLocationService: IGFMGPSAndLocationService = it.component1()
        val apiService: IFennoTroApiService = module.koinContext
            .instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    IFennoTroApiService::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as IFennoTroApiService
        val realmRepository: RealmRepository = module.koinContext
            .instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    RealmRepository::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as RealmRepository
        val logger: BaseLogger = module.koinContext
            .instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    BaseLogger::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as BaseLogger
        // The logged-in context service is resolved from the registry by its interface class,
        // unlike the location service, which the caller supplies.
        val loggedInContextManageService: ILoggedInContextManageService = module.koinContext
            .instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    ILoggedInContextManageService::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as ILoggedInContextManageService

        // The constructor wants the location service fourth, so gpsAndLocationService goes after
        // the logger, not first. Keep this order if the constructor changes.
        return EditCampaignViewModel(
            apiService,
            realmRepository,
            logger,
            gpsAndLocationService,
            loggedInContextManageService
        )
    }
}
