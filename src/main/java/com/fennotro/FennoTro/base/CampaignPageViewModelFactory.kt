/*
 * Builds a CampaignPageViewModel for Koin. It pulls five dependencies out of the module's Koin
 * context one after another, casting each to its expected type, then passes them to the view model
 * constructor. A failure in any lookup or cast ends the call before the view model exists, so a
 * missing registration shows up only when this view model is first requested.
 */
package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.feature.campaign.page.viewmodel.CampaignPageViewModel
import com.FennoTro.FennoTro.ia_ui.native_campaign.native_campaign.INativeCampaignRepository
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.donor.IUnauthenticatedFennoTroApiService
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

private class CampaignPageViewModelFactory(private val module: ModuleDefinition) : Function1<ParameterList, CampaignPageViewModel> {
    override fun invoke(it: ParameterList): CampaignPageViewModel {
        // Both IFennoTroApiService and IUnauthenticatedFennoTroApiService are resolved by their
        // own types. Each needs its own registration, or the cast below it throws.
        val apiService: IFennoTroApiService = module.koinContext
            .instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    IFennoTroApiService::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as IFennoTroApiService
        val unauthenticatedApiService: IUnauthenticatedFennoTroApiService = module.koinContext
            .instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    IUnauthenticatedFennoTroApiService::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as IUnauthenticatedFennoTroApiService
        // The lookup key is the interface class INativeCampaignRepository, so a definition has to
        // be bound to that interface type for this request to find it.
        val nativeCampaignRepository: INativeCampaignRepository = module.koinContext
            .instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    INativeCampaignRepository::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as INativeCampaignRepository
        val realmRepository: RealmRepository = module.koinContext
            .instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    RealmRepository::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as RealmRepository
        // The logger is resolved last, but the lookups are independent of one another. Only the
        // order of the constructor arguments below matters, not the order of these lookups.
        val logger: BaseLogger = module.koinContext
            .instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    BaseLogger::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as BaseLogger

        // Arguments are passed by position. They must follow the constructor's declared order:
        // authenticated service, unauthenticated service, native campaign repository, Realm
        // repository, then logger.
        return CampaignPageViewModel(
            apiService,
            unauthenticatedApiService,
            nativeCampaignRepository,
            realmRepository,
            logger
        )
    }
}
