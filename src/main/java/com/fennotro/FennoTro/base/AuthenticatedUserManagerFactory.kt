/*
 * Builds an AuthenticatedUserManager for the given Koin module, pulling its RealmRepository and
 * ILoggedInContextManageService from that module's instance registry by type alone.
 */
package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.managers.AuthenticatedUserManager
import com.FennoTro.FennoTro.services.ILoggedInContextManageService
import com.FennoTro.data.service.RealmRepository

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class AuthenticatedUserManagerFactory(private val thisModule: ModuleDefinition) :
    (ParameterList) -> AuthenticatedUserManager{
  override fun invoke(it: ParameterList): AuthenticatedUserManager {
    // Both are resolved in the constructor's argument order, and the caller's parameter list is
    // ignored. Each result is force-cast, so a different type coming back from the registry throws
    // here.
    return AuthenticatedUserManager(thisModule.koinContext.instanceRegistry.resolve(
        InstanceRequest("", RealmRepository::class, null, emptyParameterDefinition())) as RealmRepository,
        thisModule.koinContext.instanceRegistry.resolve(
            InstanceRequest("", ILoggedInContextManageService::class, null,
                emptyParameterDefinition())) as ILoggedInContextManageService)
  }
}
