/*
 * Supplies Koin with a ClipsFundraiserDonorViewModel. Invoking the factory resolves six
 * dependencies from the instance registry of the module held since construction and returns a new
 * view model built from them. Each lookup asks only by class, with a null scope and an empty
 * parameter definition, so the registry must hold a definition for every one of the six types.
 */
package com.FennoTro.FennoTro.base

import android.content.SharedPreferences

import com.FennoTro.FennoTro.feature.clips.donor.view.ClipsFundraiserDonorViewModel
import com.FennoTro.FennoTro.ia_ui.native_campaign.native_campaign.INativeCampaignRepository
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.donor.IUnauthenticatedFennoTroApiService

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * The module is the factory's only state, and every resolve goes through its koinContext.
 */
internal class ClipsFundraiserDonorViewModelFactory(
    private val thisModule: ModuleDefinition
) : Function1<ParameterList, ClipsFundraiserDonorViewModel> {
    /**
     * Lookups happen in argument order. If one type cannot be resolved, the later ones are never
     * looked up and no view model is created.
     */
    override fun invoke(it: ParameterList): ClipsFundraiserDonorViewModel {
         // Both IUnauthenticatedFennoTroApiService and IFennoTroApiService are passed. Arguments
         // are positional, so keep them in constructor order.
         return ClipsFundraiserDonorViewModel(thisModule.koinContext.instanceRegistry.resolve<RealmRepository>(InstanceRequest("", RealmRepository::class, null, emptyParameterDefinition())), thisModule.koinContext.instanceRegistry.resolve<IUnauthenticatedFennoTroApiService>(InstanceRequest("", IUnauthenticatedFennoTroApiService::class, null, emptyParameterDefinition())), thisModule.koinContext.instanceRegistry.resolve<INativeCampaignRepository>(InstanceRequest("", INativeCampaignRepository::class, null, emptyParameterDefinition())), thisModule.koinContext.instanceRegistry.resolve<IFennoTroApiService>(InstanceRequest("", IFennoTroApiService::class, null, emptyParameterDefinition())), thisModule.koinContext.instanceRegistry.resolve<SharedPreferences>(InstanceRequest("", SharedPreferences::class, null, emptyParameterDefinition())), thisModule.koinContext.instanceRegistry.resolve<BaseLogger>(InstanceRequest("", BaseLogger::class, null, emptyParameterDefinition())))
    
    }
    
}
