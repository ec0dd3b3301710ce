/*
 * Builds the location service for the dependency container. The permissions service comes from the
 * caller's parameters. The other seven constructor arguments are looked up in the module's
 * instance registry by type, under an empty name, with no parameters of their own. Each lookup
 * result is cast to its expected type, so a registration under the wrong type fails with a cast
 * error when the service is constructed.
 */
package com.FennoTro.FennoTro.base

import android.content.Context
import android.content.SharedPreferences

import com.FennoTro.FennoTro.services.GFMGPSAndLocationService
import com.FennoTro.FennoTro.services.IGFMGPSAndLocationService
import com.FennoTro.FennoTro.services.IGFMPermissionsService
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.api.config.IRetrofitProvider
import com.FennoTro.services.async.IAsyncFactory
import com.FennoTro.services.error.IErrorHandlingService

import io.realm.Realm

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class GFMGPSAndLocationServiceFactory(private val thisModule: ModuleDefinition) : Function1<ParameterList, IGFMGPSAndLocationService> {
    /**
     * Callers must pass the permissions service as the first parameter; it is the only value read
     * from the list.
     */
    override fun invoke(parameters: ParameterList): IGFMGPSAndLocationService {
        // Arguments are positional, so their order must match the constructor's; the caller's
        // value sits second, right after the Context.
        return GFMGPSAndLocationService(
                thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", Context::class, null, emptyParameterDefinition())) as Context,
                parameters.component1() as IGFMPermissionsService,
                thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", IAsyncFactory::class, null, emptyParameterDefinition())) as IAsyncFactory,
                thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", Realm::class, null, emptyParameterDefinition())) as Realm,
                thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", SharedPreferences::class, null, emptyParameterDefinition())) as SharedPreferences,
                thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", IErrorHandlingService::class, null, emptyParameterDefinition())) as IErrorHandlingService,
                thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", IRetrofitProvider::class, null, emptyParameterDefinition())) as IRetrofitProvider,
                thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", BaseLogger::class, null, emptyParameterDefinition())) as BaseLogger
        )
    }
}
