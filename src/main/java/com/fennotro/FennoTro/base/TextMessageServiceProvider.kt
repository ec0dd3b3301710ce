/*
 * Produces a TextMessageService for Koin by combining the activity passed as the first parameter
 * with a RealmRepository and a BaseLogger resolved by type from the module's instance registry on
 * every call.
 */
package com.FennoTro.FennoTro.base

import android.content.Context

import com.FennoTro.FennoTro.services.TextMessageService
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class TextMessageServiceProvider(private val module: ModuleDefinition) : Function1<ParameterList, TextMessageService> {
  /**
   * The activity must sit at index zero of the parameter list. Arguments follow the constructor
   * order: activity, repository, logger.
   */
  override fun invoke(parameters: ParameterList): TextMessageService = TextMessageService(parameters.component1<BaseActivity<*>>(), this.module.koinContext.instanceRegistry.resolve<RealmRepository>(InstanceRequest("", RealmRepository::class, null, emptyParameterDefinition())), this.module.koinContext.instanceRegistry.resolve<BaseLogger>(InstanceRequest("", BaseLogger::class, null, emptyParameterDefinition())));
}
