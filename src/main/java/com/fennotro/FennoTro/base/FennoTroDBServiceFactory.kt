/*
 * Builds the database service for Koin from six registry lookups. These are the same ones the API
 * service uses, minus IRetrofitProvider, so no Retrofit provider is needed to construct it.
 * NativeCampaignRepositoryFactory resolves IFennoTroDBService as its last argument.
 */
package com.FennoTro.FennoTro.base

import android.content.Context
import android.content.SharedPreferences

import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.async.IAsyncFactory
import com.FennoTro.services.db.FennoTroDBService
import com.FennoTro.services.db.IFennoTroDBService
import com.FennoTro.services.error.IErrorHandlingService

import io.realm.Realm

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

// Koin definition: resolves each dependency from the registry and builds the database service.
class FennoTroDBServiceFactory(private val module: ModuleDefinition) : Function1<ParameterList, IFennoTroDBService> {
    /**
     * As with the other factories, the ParameterList is unused, so the service depends only on
     * what the registry holds.
     */
    override fun invoke(it: ParameterList): IFennoTroDBService {
        // Each lookup is cast to its constructor parameter's type. A registered object of the
        // wrong type therefore fails here with ClassCastException rather than later inside the
        // service.
        return FennoTroDBService((module.koinContext.instanceRegistry.resolve(InstanceRequest("", Context::class, null, emptyParameterDefinition())) as Context), (module.koinContext.instanceRegistry.resolve(InstanceRequest("", IAsyncFactory::class, null, emptyParameterDefinition())) as IAsyncFactory), (module.koinContext.instanceRegistry.resolve(InstanceRequest("", Realm::class, null, emptyParameterDefinition())) as Realm), (module.koinContext.instanceRegistry.resolve(InstanceRequest("", IErrorHandlingService::class, null, emptyParameterDefinition())) as IErrorHandlingService), (module.koinContext.instanceRegistry.resolve(InstanceRequest("", BaseLogger::class, null, emptyParameterDefinition())) as BaseLogger), (module.koinContext.instanceRegistry.resolve(InstanceRequest("", SharedPreferences::class, null, emptyParameterDefinition())) as SharedPreferences))
    }

}
