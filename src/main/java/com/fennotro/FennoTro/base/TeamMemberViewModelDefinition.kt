/*
 * Builds a TeamMemberViewModel for Koin from one caller-supplied value and five registry lookups.
 * The email service comes from the injection parameters. The API service, Realm repository, error
 * handling service, base logger and team logger are each resolved by class from the module's Koin
 * instance registry, then cast to their declared types.
 */
package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.feature.campaign.team.viewmodel.TeamMemberViewModel
import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.ITeamLogger
import com.FennoTro.FennoTro.services.EmailService
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

@Suppress("ClassName", "FunctionName", "RemoveRedundantQualifierName", "UNUSED_VARIABLE")
internal class TeamMemberViewModelDefinition(private val thisModule: ModuleDefinition) :
        Function1<ParameterList, TeamMemberViewModel> {
  override fun invoke(list: ParameterList): TeamMemberViewModel {
    // Callers must pass the EmailService as the first injection parameter, because component1
    // takes the value at that position as an EmailService.
    val emailService = list.component1<EmailService>()
    // The caller-supplied email service goes second, between the API service and the Realm
    // repository, to match the constructor's order.
    return TeamMemberViewModel(thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("",
      IFennoTroApiService::class, null, emptyParameterDefinition())) as IFennoTroApiService,
      emailService,
      thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("",
      RealmRepository::class, null, emptyParameterDefinition())) as RealmRepository,
      thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("",
      IErrorHandlingService::class, null, emptyParameterDefinition())) as IErrorHandlingService,
      thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("",
      BaseLogger::class, null, emptyParameterDefinition())) as BaseLogger,
      thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("",
      ITeamLogger::class, null, emptyParameterDefinition())) as ITeamLogger)
  }
}
