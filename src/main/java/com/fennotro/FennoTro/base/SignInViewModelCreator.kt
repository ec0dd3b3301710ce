/*
 * Builds a SignInViewModel by resolving eight constructor arguments from the Koin instance
 * registry of the held module, casting each to its expected type. Besides the services the other
 * creators use, it also asks for an RxBus and Android SharedPreferences, so the registry must hold
 * both platform and app types. The ParameterList given to invoke is never used, and every call
 * repeats all eight lookups.
 */
package com.FennoTro.FennoTro.base

import android.content.SharedPreferences
import com.FennoTro.FennoTro.feature.profile.account.login.signin.viewmodel.SignInViewModel
import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.ITeamLogger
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

/**
 * Only the module is stored, and no resolved instance is kept between invocations.
 */
internal class SignInViewModelCreator(private val module: ModuleDefinition) : Function1<ParameterList, SignInViewModel> {
    /**
     * Here RealmRepository comes first and IFennoTroApiService second, the reverse of the other
     * creators, matching this constructor's parameter order; a missing registration or failed cast
     * aborts creation.
     */
    override fun invoke(it: ParameterList) = SignInViewModel(module.koinContext.instanceRegistry.resolve(InstanceRequest("", RealmRepository::class, null, emptyParameterDefinition()))
                as RealmRepository, module.koinContext.instanceRegistry.resolve(InstanceRequest("", IFennoTroApiService::class, null, emptyParameterDefinition()))
                as IFennoTroApiService, module.koinContext.instanceRegistry.resolve(InstanceRequest("", IErrorHandlingService::class, null, emptyParameterDefinition()))
                as IErrorHandlingService, module.koinContext.instanceRegistry.resolve(InstanceRequest("", ILoggedInContextManageService::class, null, emptyParameterDefinition()))
                as ILoggedInContextManageService, module.koinContext.instanceRegistry.resolve(InstanceRequest("", BaseLogger::class, null, emptyParameterDefinition()))
                as BaseLogger, module.koinContext.instanceRegistry.resolve(InstanceRequest("", ITeamLogger::class, null, emptyParameterDefinition()))
                as ITeamLogger, module.koinContext.instanceRegistry.resolve(InstanceRequest("", RxBus::class, null, emptyParameterDefinition()))
                as RxBus, module.koinContext.instanceRegistry.resolve(InstanceRequest("", SharedPreferences::class, null, emptyParameterDefinition()))
                as SharedPreferences)
}
