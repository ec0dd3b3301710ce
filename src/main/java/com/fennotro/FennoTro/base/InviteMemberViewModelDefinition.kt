/*
 * Builds an InviteMemberViewModel for Koin by combining one caller-supplied value with two
 * registry lookups. The teams service comes from the parameter list given at injection time. The
 * API service and Realm repository are resolved by class from the module's Koin instance registry
 * and cast to the constructor's types.
 */
package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.feature.campaign.team.invite.viewmodel.InviteMemberViewModel
import com.FennoTro.FennoTro.ia_ui.teams.contacts.teams_service.ITeamsService
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.services.co.IFennoTroApiService
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

@Suppress("ClassName", "FunctionName", "RemoveRedundantQualifierName", "UNUSED_VARIABLE")
internal class InviteMemberViewModelDefinition(
    private val thisModule: ModuleDefinition
) : Function1<ParameterList, InviteMemberViewModel> {
  override fun invoke(list: ParameterList): InviteMemberViewModel {
    // The caller must pass the ITeamsService as the first injection parameter, because component1
    // takes the value at the first position of the list.
    val teamsService = list.component1<ITeamsService>()
    return InviteMemberViewModel(thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("",
      IFennoTroApiService::class, null, emptyParameterDefinition())) as IFennoTroApiService,
      thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("",
      RealmRepository::class, null, emptyParameterDefinition())) as RealmRepository,
      teamsService)
  }
}
