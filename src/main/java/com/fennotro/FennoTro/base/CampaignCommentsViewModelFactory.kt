/*
 * Builds a CampaignCommentsViewModel for Koin by looking up its two dependencies in the module's
 * Koin context and passing them to the constructor. Each lookup is a separate registry request
 * followed by a cast, and the view model is built only after both succeed.
 */
package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.feature.campaign.comments.viewmodel.CampaignCommentsViewModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.services.co.IFennoTroApiService
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

private class CampaignCommentsViewModelFactory(private val module: ModuleDefinition) :
    Function1<ParameterList, CampaignCommentsViewModel> {
    override fun invoke(it: ParameterList): CampaignCommentsViewModel {
        // The lookup is keyed by the IFennoTroApiService class, and the `as` cast throws at
        // runtime if the registry returns anything that is not an IFennoTroApiService.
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
        return CampaignCommentsViewModel(
            apiService,
            realmRepository
        )
    }
}
