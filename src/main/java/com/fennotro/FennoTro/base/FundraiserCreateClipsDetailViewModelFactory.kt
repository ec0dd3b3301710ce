/*
 * Builds a FundraiserCreateClipsDetailViewModel from six dependencies, each looked up by type in
 * the module's Koin instance registry: RealmRepository, SharedPreferences, IShareConfigService,
 * IFennoTroApiService, ILoggedInContextManageService and BaseLogger. The factory keeps no state
 * except the module, so every invoke call repeats all six lookups. Whether the same instances come
 * back depends on how those types are registered.
 */
package com.FennoTro.FennoTro.base

import android.content.SharedPreferences
import com.FennoTro.FennoTro.feature.fundraiser.create.detail.viewmodel.FundraiserCreateClipsDetailViewModel
import com.FennoTro.FennoTro.services.ILoggedInContextManageService
import com.FennoTro.FennoTro.services.IShareConfigService
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class FundraiserCreateClipsDetailViewModelFactory(val module : ModuleDefinition) : Function1<ParameterList,FundraiserCreateClipsDetailViewModel> {
    /**
     * Each lookup result is cast to the type it was requested for, so a registry entry of another
     * type throws ClassCastException here rather than inside the view model. The caller's
     * parameter list is ignored.
     */
    override fun invoke(it:ParameterList) : FundraiserCreateClipsDetailViewModel =
        FundraiserCreateClipsDetailViewModel(module.koinContext.instanceRegistry.resolve(InstanceRequest("",RealmRepository::class, null, emptyParameterDefinition())) as RealmRepository,
            module.koinContext.instanceRegistry.resolve(InstanceRequest("",SharedPreferences::class, null, emptyParameterDefinition())) as SharedPreferences,
            module.koinContext.instanceRegistry.resolve(InstanceRequest("",IShareConfigService::class, null, emptyParameterDefinition())) as IShareConfigService,
            module.koinContext.instanceRegistry.resolve(InstanceRequest("",IFennoTroApiService::class, null, emptyParameterDefinition())) as IFennoTroApiService,
            module.koinContext.instanceRegistry.resolve(InstanceRequest("",ILoggedInContextManageService::class, null, emptyParameterDefinition())) as ILoggedInContextManageService,
            module.koinContext.instanceRegistry.resolve(InstanceRequest("",BaseLogger::class, null, emptyParameterDefinition())) as BaseLogger)
}
