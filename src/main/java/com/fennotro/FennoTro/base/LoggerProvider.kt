/*
 * Builds a BaseLogger for Koin by resolving an IMagritteService, SharedPreferences and Application
 * from the enclosing module's instance registry and passing them, in that order, to logger. The
 * incoming ParameterList is ignored, and each lookup passes an empty parameter definition.
 */
package com.FennoTro.FennoTro.base

import android.app.Application
import android.content.SharedPreferences

import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.api.magritte.IMagritteService

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class LoggerProvider(private val thisModule: ModuleDefinition): Function1<ParameterList, BaseLogger> {
    override fun invoke(it: ParameterList): BaseLogger {
        // Each cast throws ClassCastException if the registry returns an instance of another type,
        // and the argument order must match logger's parameters.
        return logger(
            thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", IMagritteService::class, null, emptyParameterDefinition())) as IMagritteService,
            thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", SharedPreferences::class, null, emptyParameterDefinition())) as SharedPreferences,
            thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", Application::class, null, emptyParameterDefinition())) as Application
        )
    }
}
