/*
 * Builds the unauthenticated API service for Koin from eight registry lookups: the seven the
 * authenticated FennoTroApiService takes, in the same order, plus an IAlgoliaSearchProvider at the
 * end. NativeCampaignRepositoryFactory resolves this interface alongside the authenticated one.
 * Both definitions, and everything they need in turn, must be resolvable before that repository
 * can be built.
 */
package com.FennoTro.FennoTro.base

import android.content.Context
import android.content.SharedPreferences

import com.FennoTro.logging.BaseLogger
import com.FennoTro.search.IAlgoliaSearchProvider
import com.FennoTro.services.api.config.IRetrofitProvider
import com.FennoTro.services.async.IAsyncFactory
import com.FennoTro.services.donor.IUnauthenticatedFennoTroApiService
import com.FennoTro.services.donor.UnauthenticatedFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService

import io.realm.Realm

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

// Koin definition: resolves each dependency from the registry and builds the unauthenticated API service.
class UnauthenticatedFennoTroApiServiceFactory(private val module: ModuleDefinition) : Function1<ParameterList, IUnauthenticatedFennoTroApiService> {
    /**
     * The ParameterList is ignored, so nothing supplied at the injection site changes which
     * instances the service receives.
     */
    override fun invoke(it: ParameterList): IUnauthenticatedFennoTroApiService {
        // Lookups run left to right, so a missing or mistyped dependency stops construction at the
        // first one that fails. The Algolia provider is resolved last, and neither of the other
        // two services shown here takes it.
        return UnauthenticatedFennoTroApiService((module.koinContext.instanceRegistry.resolve(InstanceRequest("", Context::class, null, emptyParameterDefinition())) as Context), (module.koinContext.instanceRegistry.resolve(InstanceRequest("", IRetrofitProvider::class, null, emptyParameterDefinition())) as IRetrofitProvider), (module.koinContext.instanceRegistry.resolve(InstanceRequest("", IAsyncFactory::class, null, emptyParameterDefinition())) as IAsyncFactory), (module.koinContext.instanceRegistry.resolve(InstanceRequest("", Realm::class, null, emptyParameterDefinition())) as Realm), (module.koinContext.instanceRegistry.resolve(InstanceRequest("", IErrorHandlingService::class, null, emptyParameterDefinition())) as IErrorHandlingService), (module.koinContext.instanceRegistry.resolve(InstanceRequest("", BaseLogger::class, null, emptyParameterDefinition())) as BaseLogger), (module.koinContext.instanceRegistry.resolve(InstanceRequest("", SharedPreferences::class, null, emptyParameterDefinition())) as SharedPreferences), (module.koinContext.instanceRegistry.resolve(InstanceRequest("", IAlgoliaSearchProvider::class, null, emptyParameterDefinition())) as IAlgoliaSearchProvider))
    }

}
