/*
 * Builds a SnapchatService from the caller's activity and a BaseLogger that is resolved from the
 * module's registry each time the factory runs.
 */
package com.FennoTro.FennoTro.base

import android.content.Context

import com.FennoTro.FennoTro.services.SnapchatService
import com.FennoTro.logging.BaseLogger

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Holds the module only to reach its Koin context's registry when invoke runs.
 */
internal class SnapchatServiceProvider(private val module: ModuleDefinition) : Function1<ParameterList, SnapchatService> {
  override fun invoke(parameters: ParameterList): SnapchatService = SnapchatService(parameters.component1<BaseActivity<*>>(), this.module.koinContext.instanceRegistry.resolve<BaseLogger>(InstanceRequest("", BaseLogger::class, null, emptyParameterDefinition())));
}
