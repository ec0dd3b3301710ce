/*
 * Builds a RecaptchaManager from an activity supplied by the caller plus a BaseLogger taken from
 * the module's instance registry.
 */
package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.managers.RecaptchaManager
import com.FennoTro.logging.BaseLogger

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class RecaptchaManagerFactory(private val thisModule: ModuleDefinition) : (ParameterList) -> RecaptchaManager{
  override fun invoke(it: ParameterList): RecaptchaManager {
    // The activity is read by position, so callers must pass a BaseActivity as the first
    // parameter.
    return RecaptchaManager(it.component1<BaseActivity<*>>(),
        thisModule.koinContext.instanceRegistry.resolve(
            InstanceRequest("", BaseLogger::class, null, emptyParameterDefinition())) as BaseLogger)
  }
}
