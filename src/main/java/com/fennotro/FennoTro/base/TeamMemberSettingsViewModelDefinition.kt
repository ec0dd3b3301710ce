/*
 * Creates a TeamMemberSettingsViewModel for Koin whenever the definition is invoked. Its four
 * dependencies are each resolved by class from the owning module's Koin instance registry and cast
 * to the constructor's parameter types. Nothing is read from the parameter list.
 */
package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.feature.campaign.team.viewmodel.TeamMemberSettingsViewModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * The module's Koin context is reached only inside invoke, so the registry is consulted at request
 * time rather than when this definition object is built.
 */
@Suppress("ClassName", "FunctionName", "RemoveRedundantQualifierName", "UNUSED_VARIABLE")
internal class TeamMemberSettingsViewModelDefinition(
    private val thisModule: ModuleDefinition
) : Function1<ParameterList, TeamMemberSettingsViewModel> {
  /**
   * The error handling service sits third, between the Realm repository and the logger, as the
   * constructor requires.
   */
  override fun invoke(it: ParameterList): TeamMemberSettingsViewModel =
        TeamMemberSettingsViewModel(thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("",
      IFennoTroApiService::class, null, emptyParameterDefinition())) as IFennoTroApiService,
      thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("",
      RealmRepository::class, null, emptyParameterDefinition())) as RealmRepository,
      thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("",
      IErrorHandlingService::class, null, emptyParameterDefinition())) as IErrorHandlingService,
      thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("",
      BaseLogger::class, null, emptyParameterDefinition())) as BaseLogger)
}
