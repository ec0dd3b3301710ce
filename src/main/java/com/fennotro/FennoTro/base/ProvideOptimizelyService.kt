/*
 * Builds an OptimizelyService from three registry lookups and ignores the ParameterList it is
 * given. Each lookup uses an empty parameter definition.
 */
package com.FennoTro.FennoTro.base

import android.content.Context
import android.content.SharedPreferences
import com.FennoTro.FennoTro.services.optimizely.OptimizelyService
import com.FennoTro.data.service.RealmRepository
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class ProvideOptimizelyService(private val module: ModuleDefinition) : Function1<ParameterList, OptimizelyService> {

    /**
     * The arguments go in by position as Context, SharedPreferences and RealmRepository. Each type
     * needs a matching definition in the same Koin context, or resolution fails when invoke runs.
     */
    override fun invoke(it: ParameterList): OptimizelyService = OptimizelyService(
        module.koinContext.instanceRegistry.resolve<Context>(InstanceRequest("", Context::class, null, emptyParameterDefinition())),
        module.koinContext.instanceRegistry.resolve<SharedPreferences>(InstanceRequest("", SharedPreferences::class, null, emptyParameterDefinition())),
        module.koinContext.instanceRegistry.resolve<RealmRepository>(InstanceRequest("", RealmRepository::class, null, emptyParameterDefinition()))
    )
}
