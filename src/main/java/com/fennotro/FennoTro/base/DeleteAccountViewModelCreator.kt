/*
 * Creates a DeleteAccountViewModel from the Koin instance registry of the module it holds,
 * resolving six dependencies and casting each to its expected type. Nothing is cached between
 * calls, so each invoke performs all six lookups again, and the incoming ParameterList is ignored.
 */
package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.feature.profile.account.viewmodel.DeleteAccountViewModel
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
 * The held module is only read, through its koinContext, when invoke is called.
 */
internal class DeleteAccountViewModelCreator(private val module: ModuleDefinition) : Function1<ParameterList, DeleteAccountViewModel> {
    /**
     * The order follows this constructor, which takes ILoggedInContextManageService fifth rather
     * than second, where the account settings creator passes it; a registered instance of the
     * wrong type surfaces as a ClassCastException at creation time.
     */
    override fun invoke(it: ParameterList) = DeleteAccountViewModel(module.koinContext.instanceRegistry.resolve(InstanceRequest("", IFennoTroApiService::class, null, emptyParameterDefinition()))
                as IFennoTroApiService, module.koinContext.instanceRegistry.resolve(InstanceRequest("", RealmRepository::class, null, emptyParameterDefinition()))
                as RealmRepository, module.koinContext.instanceRegistry.resolve(InstanceRequest("", IErrorHandlingService::class, null, emptyParameterDefinition()))
                as IErrorHandlingService, module.koinContext.instanceRegistry.resolve(InstanceRequest("", BaseLogger::class, null, emptyParameterDefinition()))
                as BaseLogger, module.koinContext.instanceRegistry.resolve(InstanceRequest("", ILoggedInContextManageService::class, null, emptyParameterDefinition()))
                as ILoggedInContextManageService, module.koinContext.instanceRegistry.resolve(InstanceRequest("", ITeamLogger::class, null, emptyParameterDefinition()))
                as ITeamLogger)
}
