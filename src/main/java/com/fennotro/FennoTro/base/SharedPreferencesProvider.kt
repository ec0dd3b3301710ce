/*
 * Resolves the Application from the enclosing module's instance registry and returns what
 * sharedPreferences produces from it as Koin's SharedPreferences instance.
 */
package com.FennoTro.FennoTro.base

import android.app.Application
import android.content.SharedPreferences

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class SharedPreferencesProvider(private val thisModule: ModuleDefinition): Function1<ParameterList, SharedPreferences> {
    /**
     * The ParameterList argument is ignored, so only the Application lookup feeds the result.
     */
    override fun invoke(it: ParameterList): SharedPreferences {
        return sharedPreferences(
            thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", Application::class, null, emptyParameterDefinition())) as Application
        )
    }
}
