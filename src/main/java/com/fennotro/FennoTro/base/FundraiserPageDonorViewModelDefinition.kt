package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.feature.fundraiser.donor.viewmodel.FundraiserPageDonorViewModel
import com.FennoTro.FennoTro.ia_ui.native_campaign.native_campaign.INativeCampaignRepository
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.donor.IUnauthenticatedFennoTroApiService
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/** injects FundraiserPageDonorViewModel constructor parameters */
internal class FundraiserPageDonorViewModelDefinition(private val thisModule : ModuleDefinition) : Function1<ParameterList, FundraiserPageDonorViewModel> {
    /** Create an instance of FundraiserPageDonorViewModel with dependencies resolved from the Koin registry */
    override fun invoke(it : ParameterList) : FundraiserPageDonorViewModel = FundraiserPageDonorViewModel(thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", RealmRepository::class, null, emptyParameterDefinition())) as RealmRepository, thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", IUnauthenticatedFennoTroApiService::class, null, emptyParameterDefinition())) as IUnauthenticatedFennoTroApiService, thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", INativeCampaignRepository::class, null, emptyParameterDefinition())) as INativeCampaignRepository, thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", IFennoTroApiService::class, null, emptyParameterDefinition())) as IFennoTroApiService, thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", BaseLogger::class, null, emptyParameterDefinition())) as BaseLogger)
}
