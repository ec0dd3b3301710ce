/*
 * Builds a RatingManager for the given Koin module, resolving SharedPreferences and BaseLogger by
 * type from that module's instance registry.
 */
package com.FennoTro.FennoTro.base

import android.content.SharedPreferences

import com.FennoTro.FennoTro.managers.RatingManager
import com.FennoTro.logging.BaseLogger

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class RatingManagerFactory(private val thisModule: ModuleDefinition) : (ParameterList) -> RatingManager{
  override fun invoke(it: ParameterList): RatingManager {
    // Arguments are resolved in constructor order with an empty name and no parameters. The
    // caller's parameter list goes unused.
    return RatingManager(thisModule.koinContext.instanceRegistry
        .resolve(InstanceRequest("", SharedPreferences::class, null, emptyParameterDefinition())) as SharedPreferences,
        thisModule.koinContext.instanceRegistry.resolve(
            InstanceRequest("", BaseLogger::class, null, emptyParameterDefinition())) as BaseLogger)
  }
}
