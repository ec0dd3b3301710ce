/*
 * Builds a FundraiserCreateClipsLaunchViewModel for Koin. Nine of its ten constructor arguments
 * are resolved from the instance registry of the module given at construction. The location
 * service instead comes from the ParameterList handed to invoke, so whoever injects this view
 * model must supply that service as the first parameter. The lookups run in argument order, and
 * each call constructs a new view model.
 */
package com.FennoTro.FennoTro.base

import android.content.SharedPreferences

import com.FennoTro.FennoTro.feature.clips.launch.FundraiserCreateClipsLaunchViewModel
import com.FennoTro.FennoTro.services.IAppInstallService
import com.FennoTro.FennoTro.services.IGFMGPSAndLocationService
import com.FennoTro.FennoTro.services.ILoggedInContextManageService
import com.FennoTro.FennoTro.services.IShareConfigService
import com.FennoTro.FennoTro.services.MuxService
import com.FennoTro.FennoTro.services.pricing.IPricingService
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * The module is kept so that each invocation can reach its koinContext; the factory holds no other
 * state.
 */
internal class FundraiserCreateClipsLaunchViewModelFactory(
    private val thisModule: ModuleDefinition
) : Function1<ParameterList, FundraiserCreateClipsLaunchViewModel> {
    override fun invoke(it: ParameterList): FundraiserCreateClipsLaunchViewModel {
         // component1 reads the first injection parameter as an IGFMGPSAndLocationService, and it
         // is the second constructor argument. The other types, from RealmRepository through
         // IAppInstallService, are looked up by class alone, and each must stay in the position of
         // its matching constructor parameter.
         return FundraiserCreateClipsLaunchViewModel(thisModule.koinContext.instanceRegistry.resolve<RealmRepository>(InstanceRequest("", RealmRepository::class, null, emptyParameterDefinition())), it.component1<IGFMGPSAndLocationService>(), thisModule.koinContext.instanceRegistry.resolve<IFennoTroApiService>(InstanceRequest("", IFennoTroApiService::class, null, emptyParameterDefinition())), thisModule.koinContext.instanceRegistry.resolve<MuxService>(InstanceRequest("", MuxService::class, null, emptyParameterDefinition())), thisModule.koinContext.instanceRegistry.resolve<IShareConfigService>(InstanceRequest("", IShareConfigService::class, null, emptyParameterDefinition())), thisModule.koinContext.instanceRegistry.resolve<ILoggedInContextManageService>(InstanceRequest("", ILoggedInContextManageService::class, null, emptyParameterDefinition())), thisModule.koinContext.instanceRegistry.resolve<SharedPreferences>(InstanceRequest("", SharedPreferences::class, null, emptyParameterDefinition())), thisModule.koinContext.instanceRegistry.resolve<IPricingService>(InstanceRequest("", IPricingService::class, null, emptyParameterDefinition())), thisModule.koinContext.instanceRegistry.resolve<BaseLogger>(InstanceRequest("", BaseLogger::class, null, emptyParameterDefinition())), thisModule.koinContext.instanceRegistry.resolve<IAppInstallService>(InstanceRequest("", IAppInstallService::class, null, emptyParameterDefinition())))
    
    }
    
}
