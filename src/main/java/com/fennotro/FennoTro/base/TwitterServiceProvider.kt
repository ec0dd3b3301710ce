/*
 * Builds a TwitterService from the activity passed as the first Koin parameter, plus a
 * RealmRepository and a BaseLogger fetched from the module's instance registry on every
 * invocation.
 */
package com.FennoTro.FennoTro.base

import android.content.Context

import com.FennoTro.FennoTro.services.TwitterService
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class TwitterServiceProvider(private val module: ModuleDefinition) : Function1<ParameterList, TwitterService> {
  /**
   * The dependency lookups happen inside invoke, not in the constructor, so this provider can be
   * created before those types are registered.
   */
  override fun invoke(parameters: ParameterList): TwitterService = TwitterService(parameters.component1<BaseActivity<*>>(), this.module.koinContext.instanceRegistry.resolve<RealmRepository>(InstanceRequest("", RealmRepository::class, null, emptyParameterDefinition())), this.module.koinContext.instanceRegistry.resolve<BaseLogger>(InstanceRequest("", BaseLogger::class, null, emptyParameterDefinition())));
}
