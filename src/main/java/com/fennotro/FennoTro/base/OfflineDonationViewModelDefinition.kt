/*
 * Produces a new OfflineDonationViewModel on each invocation by Koin. It ignores the injection
 * parameter list. Instead it pulls all four constructor dependencies from the Koin instance
 * registry of the module it was created with, looking each one up by its class and casting the
 * result to the declared interface or class.
 */
package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.feature.donations.offline.viewmodel.OfflineDonationViewModel
import com.FennoTro.FennoTro.ia_ui.native_campaign.native_campaign.INativeCampaignRepository
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

@Suppress("ClassName", "FunctionName", "RemoveRedundantQualifierName", "UNUSED_VARIABLE")
internal class OfflineDonationViewModelDefinition(
    private val thisModule: ModuleDefinition
) : Function1<ParameterList, OfflineDonationViewModel> {
  /**
   * The lookups follow the constructor's order: API service, native campaign repository, Realm
   * repository, then logger. If the registry returns an object of another type, the cast on that
   * argument throws ClassCastException.
   */
  override fun invoke(it: ParameterList): OfflineDonationViewModel =
        OfflineDonationViewModel(thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("",
      IFennoTroApiService::class, null, emptyParameterDefinition())) as IFennoTroApiService,
      thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("",
      INativeCampaignRepository::class, null, emptyParameterDefinition()))
      as INativeCampaignRepository,
      thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("",
      RealmRepository::class, null, emptyParameterDefinition())) as RealmRepository,
      thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("",
      BaseLogger::class, null, emptyParameterDefinition())) as BaseLogger)
}
