/*
 * Produces the Retrofit provider for Koin by resolving the Application and the SharedPreferences
 * from the container. It passes both to retrofitProvider and casts the result to
 * IRetrofitProvider.
 */
package com.FennoTro.FennoTro.base

import android.app.Application
import android.content.SharedPreferences
import com.FennoTro.services.api.config.IRetrofitProvider
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class RetrofitProviderFactory(private val module: ModuleDefinition) :
    Function1<ParameterList, IRetrofitProvider> {
    override fun invoke(it: ParameterList): IRetrofitProvider {
        // Application is resolved before SharedPreferences, matching the argument order of
        // retrofitProvider. The incoming parameter list is unused, and the final cast throws if
        // the result does not implement IRetrofitProvider.
        return retrofitProvider(
            module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    Application::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as Application,
            module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    SharedPreferences::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as SharedPreferences
        ) as IRetrofitProvider
    }
}
