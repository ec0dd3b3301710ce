/*
 * Supplies Koin with a FacebookService built from the activity passed as the first parameter and
 * from five dependencies resolved by type in the module's registry. Every lookup runs each time
 * invoke runs, so the service gets whatever the registry holds at that moment.
 */
package com.FennoTro.FennoTro.base

import android.content.Context
import android.content.SharedPreferences

import com.FennoTro.FennoTro.services.FacebookService
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Keeps the module definition so that the registry is reached through its Koin context when invoke
 * runs, not when the provider is constructed.
 */
internal class FacebookServiceProvider(private val module: ModuleDefinition) : Function1<ParameterList, FacebookService> {
  /**
   * Constructor order is activity, logger, API service, error handler, shared preferences, then
   * repository. Each lookup passes an empty parameter definition, so none of these dependencies
   * receives injection parameters.
   */
  override fun invoke(parameters: ParameterList): FacebookService = FacebookService(parameters.component1<BaseActivity<*>>(), this.module.koinContext.instanceRegistry.resolve<BaseLogger>(InstanceRequest("", BaseLogger::class, null, emptyParameterDefinition())), this.module.koinContext.instanceRegistry.resolve<IFennoTroApiService>(InstanceRequest("", IFennoTroApiService::class, null, emptyParameterDefinition())), this.module.koinContext.instanceRegistry.resolve<IErrorHandlingService>(InstanceRequest("", IErrorHandlingService::class, null, emptyParameterDefinition())), this.module.koinContext.instanceRegistry.resolve<SharedPreferences>(InstanceRequest("", SharedPreferences::class, null, emptyParameterDefinition())), this.module.koinContext.instanceRegistry.resolve<RealmRepository>(InstanceRequest("", RealmRepository::class, null, emptyParameterDefinition())));
}
