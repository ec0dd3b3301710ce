package com.FennoTro.FennoTro.base

import android.content.Context
import android.content.SharedPreferences

import com.FennoTro.FennoTro.ia_ui.native_campaign.NativeCampaignRepository
import com.FennoTro.FennoTro.ia_ui.native_campaign.native_campaign.INativeCampaignRepository
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.db.IFennoTroDBService
import com.FennoTro.services.donor.IUnauthenticatedFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

// Koin definition: resolves each dependency from the registry and builds the native campaign repository.
class NativeCampaignRepositoryFactory(private val module: ModuleDefinition) : Function1<ParameterList, INativeCampaignRepository> {
    /**
     * The parameter list is ignored, so the repository is built only from registry lookups.
     */
    override fun invoke(it: ParameterList): INativeCampaignRepository {
        // Resolving IFennoTroApiService, IUnauthenticatedFennoTroApiService and IFennoTroDBService
        // may run their own definitions in turn, so everything those need must be registered too,
        // or building this repository fails. Unlike the services, it takes RealmRepository rather
        // than Realm, and no IRetrofitProvider or IAsyncFactory.
        return NativeCampaignRepository((module.koinContext.instanceRegistry.resolve(InstanceRequest("", Context::class, null, emptyParameterDefinition())) as Context), (module.koinContext.instanceRegistry.resolve(InstanceRequest("", IFennoTroApiService::class, null, emptyParameterDefinition())) as IFennoTroApiService), (module.koinContext.instanceRegistry.resolve(InstanceRequest("", IUnauthenticatedFennoTroApiService::class, null, emptyParameterDefinition())) as IUnauthenticatedFennoTroApiService), (module.koinContext.instanceRegistry.resolve(InstanceRequest("", RealmRepository::class, null, emptyParameterDefinition())) as RealmRepository), (module.koinContext.instanceRegistry.resolve(InstanceRequest("", IErrorHandlingService::class, null, emptyParameterDefinition())) as IErrorHandlingService), (module.koinContext.instanceRegistry.resolve(InstanceRequest("", BaseLogger::class, null, emptyParameterDefinition())) as BaseLogger), (module.koinContext.instanceRegistry.resolve(InstanceRequest("", SharedPreferences::class, null, emptyParameterDefinition())) as SharedPreferences), (module.koinContext.instanceRegistry.resolve(InstanceRequest("", IFennoTroDBService::class, null, emptyParameterDefinition())) as IFennoTroDBService))
    }

}
