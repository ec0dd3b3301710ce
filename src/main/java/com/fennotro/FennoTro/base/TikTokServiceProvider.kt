/*
 * Creates a TikTokService from the activity supplied as the first Koin parameter, an
 * IFennoTroApiService and an IErrorHandlingService. Both services are looked up by type in the
 * module's registry whenever invoke runs.
 */
package com.FennoTro.FennoTro.base

import android.content.Context

import com.FennoTro.FennoTro.services.TikTokService
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class TikTokServiceProvider(private val module: ModuleDefinition) : Function1<ParameterList, TikTokService> {
  /**
   * Constructor order matters: activity, then API service, then error handler. Each lookup passes
   * an empty parameter definition.
   */
  override fun invoke(parameters: ParameterList): TikTokService = TikTokService(parameters.component1<BaseActivity<*>>(), this.module.koinContext.instanceRegistry.resolve<IFennoTroApiService>(InstanceRequest("", IFennoTroApiService::class, null, emptyParameterDefinition())), this.module.koinContext.instanceRegistry.resolve<IErrorHandlingService>(InstanceRequest("", IErrorHandlingService::class, null, emptyParameterDefinition())));
}
