/*
 * Builds the IMagritteService by resolving an IMagritteRetrofitProvider, the SharedPreferences and
 * the Application from the module's instance registry and passing them to magritteService.
 */
package com.FennoTro.FennoTro.base

import android.app.Application
import android.content.SharedPreferences
import com.FennoTro.logging.magritte.IMagritteRetrofitProvider
import com.FennoTro.services.api.magritte.IMagritteService
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class MagritteServiceFactory(private val module : ModuleDefinition) : (ParameterList) -> IMagritteService {

    /**
     * The trailing cast gives magritteService's result the declared return type and throws
     * ClassCastException if the object does not implement IMagritteService. The ParameterList is
     * unused.
     */
    override fun invoke(it: ParameterList): IMagritteService = magritteService(
        module.koinContext.instanceRegistry.resolve(InstanceRequest("",IMagritteRetrofitProvider::class,null, emptyParameterDefinition())) as IMagritteRetrofitProvider,
        module.koinContext.instanceRegistry.resolve(InstanceRequest("",SharedPreferences::class,null, emptyParameterDefinition())) as SharedPreferences,
        module.koinContext.instanceRegistry.resolve(InstanceRequest("", Application::class,null, emptyParameterDefinition())) as Application
    ) as IMagritteService
}
