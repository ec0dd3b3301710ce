/*
 * Builds a DonationsPageViewModel for Koin each time the definition is invoked. The constructor
 * takes four dependencies. Each one is fetched from the owning module's Koin instance registry by
 * its class, then cast to the type the constructor expects. The parameter list passed at injection
 * time is never read, so any values a caller supplies there have no effect.
 */
package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.feature.donations.page.viewmodel.DonationsPageViewModel
import com.FennoTro.FennoTro.ia_ui.native_campaign.native_campaign.INativeCampaignRepository
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Keeps the module reference and reaches its Koin context only inside invoke, so each lookup sees
 * what is registered when the view model is requested.
 */
@Suppress("ClassName", "FunctionName", "RemoveRedundantQualifierName", "UNUSED_VARIABLE")
internal class DonationsPageViewModelDefinition(private val thisModule: ModuleDefinition) :
        Function1<ParameterList, DonationsPageViewModel> {
  /**
   * Arguments are resolved in constructor order: API service, native campaign repository, Realm
   * repository, then logger. If the registry returns an object of another type, the cast on that
   * argument throws ClassCastException.
   */
  override fun invoke(it: ParameterList): DonationsPageViewModel = DonationsPageViewModel(
      thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("",
      IFennoTroApiService::class, null, emptyParameterDefinition())) as IFennoTroApiService,
      thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("",
      INativeCampaignRepository::class, null, emptyParameterDefinition()))
      as INativeCampaignRepository,
      thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("",
      RealmRepository::class, null, emptyParameterDefinition())) as RealmRepository,
      thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("",
      BaseLogger::class, null, emptyParameterDefinition())) as BaseLogger)
}
