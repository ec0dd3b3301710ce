package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.managers.CategoriesManager
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.donor.IUnauthenticatedFennoTroApiService

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Resolves RealmRepository, BaseLogger and IUnauthenticatedFennoTroApiService by type from the
 * registry, in the constructor's argument order. No name, scope or parameters are used, and the
 * caller's parameter list is ignored.
 */
internal class CategoriesManagerFactory(private val thisModule: ModuleDefinition) :
    (ParameterList) -> CategoriesManager {
  override fun invoke(it: ParameterList): CategoriesManager {
    return CategoriesManager(thisModule.koinContext.instanceRegistry
        .resolve(InstanceRequest("", RealmRepository::class, null, emptyParameterDefinition())) as RealmRepository,
        thisModule.koinContext.instanceRegistry
            .resolve(InstanceRequest("", BaseLogger::class, null, emptyParameterDefinition())) as BaseLogger,
        thisModule.koinContext.instanceRegistry.resolve(
            InstanceRequest("", IUnauthenticatedFennoTroApiService::class, null,
                emptyParameterDefinition())) as IUnauthenticatedFennoTroApiService)
  }
}
