/*
 * Produces an EmailNotificationViewModel by asking the module's Koin instance registry for five
 * dependencies and casting each to its type. The ParameterList supplied to invoke plays no part,
 * and each call repeats every lookup.
 */
package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.feature.profile.notification.viewmodel.EmailNotificationViewModel
import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.ITeamLogger
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Unlike the account creators, this one needs no ILoggedInContextManageService, only the API
 * service, repository, error handler and two loggers.
 */
internal class EmailNotificationViewModelCreator(private val module: ModuleDefinition) : Function1<ParameterList, EmailNotificationViewModel> {
    /**
     * Lookups run in argument order, and a failure in any of them stops construction before the
     * constructor is reached.
     */
    override fun invoke(it: ParameterList) = EmailNotificationViewModel(module.koinContext.instanceRegistry.resolve(InstanceRequest("", IFennoTroApiService::class, null, emptyParameterDefinition()))
                as IFennoTroApiService, module.koinContext.instanceRegistry.resolve(InstanceRequest("", RealmRepository::class, null, emptyParameterDefinition()))
                as RealmRepository, module.koinContext.instanceRegistry.resolve(InstanceRequest("", IErrorHandlingService::class, null, emptyParameterDefinition()))
                as IErrorHandlingService, module.koinContext.instanceRegistry.resolve(InstanceRequest("", BaseLogger::class, null, emptyParameterDefinition()))
                as BaseLogger, module.koinContext.instanceRegistry.resolve(InstanceRequest("", ITeamLogger::class, null, emptyParameterDefinition()))
                as ITeamLogger)
}
