/*
 * Creates an InstagramService from the activity given as the first Koin parameter and an
 * IFennoTroApiService resolved from the module's registry on each call.
 */
package com.FennoTro.FennoTro.base

import android.content.Context

import com.FennoTro.FennoTro.services.InstagramService
import com.FennoTro.services.co.IFennoTroApiService

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class InstagramServiceProvider(private val module: ModuleDefinition) : Function1<ParameterList, InstagramService> {
  /**
   * Only the API service comes from the registry; whoever requests the instance must supply the
   * activity.
   */
  override fun invoke(parameters: ParameterList): InstagramService = InstagramService(parameters.component1<BaseActivity<*>>(), this.module.koinContext.instanceRegistry.resolve<IFennoTroApiService>(InstanceRequest("", IFennoTroApiService::class, null, emptyParameterDefinition())));
}
