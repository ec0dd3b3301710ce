/*
 * Supplies Koin with a SelectCoverClipsViewModel. It resolves six dependencies from the instance
 * registry of the module it was built with, then calls the view model constructor with them. The
 * set matches the ClipsFundraiserDonorViewModel factory in this package, including both the
 * unauthenticated and the authenticated API service, except that MuxService takes the slot where
 * that factory passes SharedPreferences.
 */
package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.feature.clips.donor.view.SelectCoverClipsViewModel
import com.FennoTro.FennoTro.ia_ui.native_campaign.native_campaign.INativeCampaignRepository
import com.FennoTro.FennoTro.services.MuxService
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.donor.IUnauthenticatedFennoTroApiService

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class SelectCoverClipsViewModelFactory(
    private val thisModule: ModuleDefinition
) : Function1<ParameterList, SelectCoverClipsViewModel> {
    override fun invoke(it: ParameterList): SelectCoverClipsViewModel {
         // Arguments are positional, so each lookup must stay in the slot of its matching
         // constructor parameter. An unresolved type stops the call before the later lookups run.
         return SelectCoverClipsViewModel(thisModule.koinContext.instanceRegistry.resolve<RealmRepository>(InstanceRequest("", RealmRepository::class, null, emptyParameterDefinition())), thisModule.koinContext.instanceRegistry.resolve<IUnauthenticatedFennoTroApiService>(InstanceRequest("", IUnauthenticatedFennoTroApiService::class, null, emptyParameterDefinition())), thisModule.koinContext.instanceRegistry.resolve<INativeCampaignRepository>(InstanceRequest("", INativeCampaignRepository::class, null, emptyParameterDefinition())), thisModule.koinContext.instanceRegistry.resolve<IFennoTroApiService>(InstanceRequest("", IFennoTroApiService::class, null, emptyParameterDefinition())), thisModule.koinContext.instanceRegistry.resolve<MuxService>(InstanceRequest("", MuxService::class, null, emptyParameterDefinition())), thisModule.koinContext.instanceRegistry.resolve<BaseLogger>(InstanceRequest("", BaseLogger::class, null, emptyParameterDefinition())))
    
    }
    
}
