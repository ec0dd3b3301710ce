/*
 * Builds an AccountSettingsViewModel by resolving each of its six constructor arguments from the
 * Koin instance registry of the given module and casting each result to its declared type. The
 * creator keeps only the module, so every invoke queries the registry afresh, and the
 * ParameterList passed in is never read.
 */
package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.feature.profile.account.viewmodel.AccountSettingsViewModel
import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.ITeamLogger
import com.FennoTro.FennoTro.services.ILoggedInContextManageService
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * The module's koinContext must be able to supply every requested type before invoke is called.
 */
internal class AccountSettingsViewModelCreator(private val module: ModuleDefinition) : Function1<ParameterList, AccountSettingsViewModel> {
    /**
     * Arguments are resolved left to right in constructor order, so reordering them would put
     * values in the wrong positions; if any resolve throws or a cast fails, no view model is
     * created.
     */
    override fun invoke(it: ParameterList) = AccountSettingsViewModel(module.koinContext.instanceRegistry.resolve(InstanceRequest("", IFennoTroApiService::class, null, emptyParameterDefinition()))
                as IFennoTroApiService, module.koinContext.instanceRegistry.resolve(InstanceRequest("", ILoggedInContextManageService::class, null, emptyParameterDefinition()))
                as ILoggedInContextManageService, module.koinContext.instanceRegistry.resolve(InstanceRequest("", RealmRepository::class, null, emptyParameterDefinition()))
                as RealmRepository, module.koinContext.instanceRegistry.resolve(InstanceRequest("", IErrorHandlingService::class, null, emptyParameterDefinition()))
                as IErrorHandlingService, module.koinContext.instanceRegistry.resolve(InstanceRequest("", BaseLogger::class, null, emptyParameterDefinition()))
                as BaseLogger, module.koinContext.instanceRegistry.resolve(InstanceRequest("", ITeamLogger::class, null, emptyParameterDefinition()))
                as ITeamLogger)
}
