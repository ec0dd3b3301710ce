package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.feature.fundraiser.create.team.viewmodel.FundraiserCreateInviteTeamMemberViewModel
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Follows the story factory's pattern, with the team logger added as a fourth dependency.
 */
internal class FundraiserCreateInviteTeamMemberViewModelFactory(private val thisModule: ModuleDefinition) :
    Function1<ParameterList, FundraiserCreateInviteTeamMemberViewModel> {
    /**
     * The parameter list is unused, so any definition parameters are dropped. The lookups follow the constructor's
     * positional order: API service, Realm repository, base logger, then team logger. A registry
     * entry of the wrong type throws ClassCastException on invoke.
     */
    override fun invoke(parameters: ParameterList) = FundraiserCreateInviteTeamMemberViewModel(
        thisModule.koinContext.instanceRegistry.resolve(InstanceRequest(
            "",
            com.FennoTro.services.co.IFennoTroApiService::class,
            null,
            emptyParameterDefinition()
        )) as com.FennoTro.services.co.IFennoTroApiService,
        thisModule.koinContext.instanceRegistry.resolve(InstanceRequest(
            "",
            com.FennoTro.data.service.RealmRepository::class,
            null,
            emptyParameterDefinition()
        )) as com.FennoTro.data.service.RealmRepository,
        thisModule.koinContext.instanceRegistry.resolve(InstanceRequest(
            "",
            com.FennoTro.logging.BaseLogger::class,
            null,
            emptyParameterDefinition()
        )) as com.FennoTro.logging.BaseLogger,
        thisModule.koinContext.instanceRegistry.resolve(InstanceRequest(
            "",
            com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.ITeamLogger::class,
            null,
            emptyParameterDefinition()
        )) as com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.ITeamLogger)
}
