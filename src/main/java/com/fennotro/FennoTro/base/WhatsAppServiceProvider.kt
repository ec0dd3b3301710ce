/*
 * Supplies WhatsAppService instances to Koin by pairing the requesting activity with a
 * RealmRepository and a BaseLogger resolved by type from the module's registry each time.
 */
package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.services.WhatsAppService
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class WhatsAppServiceProvider(private val module: ModuleDefinition) : Function1<ParameterList, WhatsAppService> {
  /**
   * Each call constructs a new WhatsAppService. Arguments go in constructor order (activity,
   * repository, logger), and the activity is read from index zero.
   */
  override fun invoke(parameters: ParameterList): WhatsAppService = WhatsAppService(parameters.component1<BaseActivity<*>>(), this.module.koinContext.instanceRegistry.resolve<RealmRepository>(InstanceRequest("", RealmRepository::class, null, emptyParameterDefinition())), this.module.koinContext.instanceRegistry.resolve<BaseLogger>(InstanceRequest("", BaseLogger::class, null, emptyParameterDefinition())));
}
