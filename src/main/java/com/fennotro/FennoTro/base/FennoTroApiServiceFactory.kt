/*
 * Builds the authenticated API service for Koin from seven registry lookups, one per constructor
 * parameter, and passes them to the concrete FennoTroApiService constructor.
 * NativeCampaignRepositoryFactory resolves this interface, so building that repository can trigger
 * this definition.
 */
package com.FennoTro.FennoTro.base

import android.content.Context
import android.content.SharedPreferences

import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.api.config.IRetrofitProvider
import com.FennoTro.services.async.IAsyncFactory
import com.FennoTro.services.co.FennoTroApiService
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService

import io.realm.Realm

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

// Koin definition: resolves each dependency from the registry and builds the API service.
class FennoTroApiServiceFactory(private val module: ModuleDefinition) : Function1<ParameterList, IFennoTroApiService> {
    /**
     * The ParameterList argument is ignored, so values passed at injection time never reach the
     * service. Every dependency comes from the registry.
     */
    override fun invoke(it: ParameterList): IFennoTroApiService {
        // Arguments are resolved left to right. Each is cast with as, which throws
        // ClassCastException if the registry returns an object of another type. A new service
        // object is constructed on every call.
        return FennoTroApiService((module.koinContext.instanceRegistry.resolve(InstanceRequest("", Context::class, null, emptyParameterDefinition())) as Context), (module.koinContext.instanceRegistry.resolve(InstanceRequest("", IRetrofitProvider::class, null, emptyParameterDefinition())) as IRetrofitProvider), (module.koinContext.instanceRegistry.resolve(InstanceRequest("", IAsyncFactory::class, null, emptyParameterDefinition())) as IAsyncFactory), (module.koinContext.instanceRegistry.resolve(InstanceRequest("", Realm::class, null, emptyParameterDefinition())) as Realm), (module.koinContext.instanceRegistry.resolve(InstanceRequest("", IErrorHandlingService::class, null, emptyParameterDefinition())) as IErrorHandlingService), (module.koinContext.instanceRegistry.resolve(InstanceRequest("", BaseLogger::class, null, emptyParameterDefinition())) as BaseLogger), (module.koinContext.instanceRegistry.resolve(InstanceRequest("", SharedPreferences::class, null, emptyParameterDefinition())) as SharedPreferences))
    }

}
