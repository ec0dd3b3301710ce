/*
 * Creates a ShareCampaignViewModel for Koin from three dependencies found in the module's instance
 * registry. Each dependency is looked up by its class and then cast, and the parameter list handed
 * to invoke plays no part.
 */
package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.feature.campaign.share.viewmodel.ShareCampaignViewModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

@Suppress("ClassName", "FunctionName", "RemoveRedundantQualifierName", "UNUSED_VARIABLE")
internal class ShareCampaignViewModelDefinition(private val thisModule: ModuleDefinition) :
        Function1<ParameterList, ShareCampaignViewModel> {
  /**
   * Unlike the other view model definitions shown, the logger comes second and the Realm
   * repository third, matching this constructor's parameter order.
   */
  override fun invoke(it: ParameterList): ShareCampaignViewModel =
        ShareCampaignViewModel(thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("",
      IFennoTroApiService::class, null, emptyParameterDefinition())) as IFennoTroApiService,
      thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("",
      BaseLogger::class, null, emptyParameterDefinition())) as BaseLogger,
      thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("",
      RealmRepository::class, null, emptyParameterDefinition())) as RealmRepository)
}
