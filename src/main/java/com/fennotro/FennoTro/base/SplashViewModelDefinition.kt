package com.FennoTro.FennoTro.base

import android.content.SharedPreferences
import com.FennoTro.FennoTro.feature.splash.viewmodel.SplashViewModel
import com.FennoTro.FennoTro.services.AppStartService
import com.FennoTro.FennoTro.services.IAppInstallService
import com.FennoTro.FennoTro.services.ILoggedInContextManageService
import com.FennoTro.FennoTro.services.bus.RxBus
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/** injects SplashViewModel constructor parameters */
internal class SplashViewModelDefinition(private val thisModule : ModuleDefinition) : Function1<ParameterList, SplashViewModel> {
    /** Create an instance of SplashViewModel with dependencies resolved from the Koin registry */
    override fun invoke(it : ParameterList) : SplashViewModel = SplashViewModel(thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", RealmRepository::class, null, emptyParameterDefinition())) as RealmRepository, thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", IFennoTroApiService::class, null, emptyParameterDefinition())) as IFennoTroApiService, thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", AppStartService::class, null, emptyParameterDefinition())) as AppStartService, thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", IAppInstallService::class, null, emptyParameterDefinition())) as IAppInstallService, thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", IErrorHandlingService::class, null, emptyParameterDefinition())) as IErrorHandlingService, thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", ILoggedInContextManageService::class, null, emptyParameterDefinition())) as ILoggedInContextManageService, thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", BaseLogger::class, null, emptyParameterDefinition())) as BaseLogger, thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", SharedPreferences::class, null, emptyParameterDefinition())) as SharedPreferences, thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", RxBus::class, null, emptyParameterDefinition())) as RxBus)
}
