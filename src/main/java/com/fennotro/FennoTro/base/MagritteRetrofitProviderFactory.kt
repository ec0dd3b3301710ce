/*
 * Produces an IMagritteRetrofitProvider by calling magritteRetrofitProvider with the
 * SharedPreferences and the Application, both resolved from the module's instance registry.
 */
package com.FennoTro.FennoTro.base

import android.app.Application
import android.content.SharedPreferences
import com.FennoTro.logging.magritte.IMagritteRetrofitProvider
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class MagritteRetrofitProviderFactory(private val module : ModuleDefinition) : (ParameterList) -> IMagritteRetrofitProvider {

    /**
     * MagritteServiceFactory resolves an IMagritteRetrofitProvider from the same registry when it
     * runs. The ParameterList is ignored here.
     */
    override fun invoke(it: ParameterList): IMagritteRetrofitProvider = magritteRetrofitProvider(
        module.koinContext.instanceRegistry.resolve(InstanceRequest("",SharedPreferences::class,null, emptyParameterDefinition())) as SharedPreferences,
        module.koinContext.instanceRegistry.resolve(InstanceRequest("", Application::class,null, emptyParameterDefinition())) as Application
    )

}
