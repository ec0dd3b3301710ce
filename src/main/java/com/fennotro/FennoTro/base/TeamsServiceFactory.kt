/*
 * Provides a TeamsService per request by combining the activity handed in by the caller with seven
 * collaborators from the module's instance registry: API service, logger, error handling, Realm
 * repository, shared preferences, experiments manager and team logger. Each lookup is by type
 * under an empty name and passes no parameters down, so the unnamed definition registered for that
 * type is the one used.
 */
package com.FennoTro.FennoTro.base

import android.content.SharedPreferences

import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.ITeamLogger
import com.FennoTro.FennoTro.ia_ui.teams.contacts.teams_service.ITeamsService
import com.FennoTro.FennoTro.ia_ui.teams.contacts.teams_service.TeamsService
import com.FennoTro.FennoTro.services.experiments.IExperimentsManager
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class TeamsServiceFactory(private val thisModule: ModuleDefinition) : Function1<ParameterList, ITeamsService> {
    /**
     * The parameter list must carry a BaseActivity in first position; nothing else in it is read.
     */
    override fun invoke(parameters: ParameterList): ITeamsService {
        // Arguments are positional and evaluated left to right, so reordering them here without
        // changing the constructor breaks the types or the casts.
        return TeamsService(
                parameters.component1() as BaseActivity<*>,
                thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", IFennoTroApiService::class, null, emptyParameterDefinition())) as IFennoTroApiService,
                thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", BaseLogger::class, null, emptyParameterDefinition())) as BaseLogger,
                thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", IErrorHandlingService::class, null, emptyParameterDefinition())) as IErrorHandlingService,
                thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", RealmRepository::class, null, emptyParameterDefinition())) as RealmRepository,
                thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", SharedPreferences::class, null, emptyParameterDefinition())) as SharedPreferences,
                thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", IExperimentsManager::class, null, emptyParameterDefinition())) as IExperimentsManager,
                thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", ITeamLogger::class, null, emptyParameterDefinition())) as ITeamLogger
        )
    }
}
