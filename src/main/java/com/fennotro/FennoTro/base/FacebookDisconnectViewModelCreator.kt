/*
 * Constructs a FacebookDisconnectViewModel from five dependencies resolved out of the Koin
 * instance registry reachable through the held module, casting each to the type the constructor
 * expects. Each invoke does all five lookups anew and ignores its ParameterList.
 */
package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.feature.profile.account.facebook.viewmodel.FacebookDisconnectViewModel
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
 * Requests the same five types in the same order as the email notification creator, so both depend
 * on identical registrations.
 */
internal class FacebookDisconnectViewModelCreator(private val module: ModuleDefinition) : Function1<ParameterList, FacebookDisconnectViewModel> {
    /**
     * If a registered instance is not of the requested type, the cast throws a ClassCastException
     * and the view model is never built.
     */
    override fun invoke(it: ParameterList) = FacebookDisconnectViewModel(module.koinContext.instanceRegistry.resolve(InstanceRequest("", IFennoTroApiService::class, null, emptyParameterDefinition()))
                as IFennoTroApiService, module.koinContext.instanceRegistry.resolve(InstanceRequest("", RealmRepository::class, null, emptyParameterDefinition()))
                as RealmRepository, module.koinContext.instanceRegistry.resolve(InstanceRequest("", IErrorHandlingService::class, null, emptyParameterDefinition()))
                as IErrorHandlingService, module.koinContext.instanceRegistry.resolve(InstanceRequest("", BaseLogger::class, null, emptyParameterDefinition()))
                as BaseLogger, module.koinContext.instanceRegistry.resolve(InstanceRequest("", ITeamLogger::class, null, emptyParameterDefinition()))
                as ITeamLogger)
}
