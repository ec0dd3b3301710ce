/*
 * Builds a ChangePasswordViewModel for Koin by resolving five collaborators from the module's Koin
 * context, each through a registry request keyed by its class and then a runtime cast. Besides the
 * API service, the Realm repository and the logger, it also needs Android SharedPreferences and
 * the AuthenticatedUserManager. All lookups finish before the constructor runs, so the view model
 * is never built with only some of its dependencies.
 */
package com.FennoTro.FennoTro.base

import android.content.SharedPreferences
import com.FennoTro.FennoTro.feature.profile.password.viewmodel.ChangePasswordViewModel
import com.FennoTro.FennoTro.managers.AuthenticatedUserManager
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

private class ChangePasswordViewModelFactory(private val module: ModuleDefinition) : Function1<ParameterList, ChangePasswordViewModel> {
    override fun invoke(it: ParameterList): ChangePasswordViewModel {
        val apiService: IFennoTroApiService = module.koinContext
            .instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    IFennoTroApiService::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as IFennoTroApiService
        val realmRepository: RealmRepository = module.koinContext
            .instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    RealmRepository::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as RealmRepository
        val logger: BaseLogger = module.koinContext
            .instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    BaseLogger::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as BaseLogger
        // This factory has no Android Context of its own. The preferences object must already be
        // registered under the SharedPreferences class, or this lookup and cast fail.
        val sharedPreferences: SharedPreferences = module.koinContext
            .instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    SharedPreferences::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as SharedPreferences
        // The user manager is also resolved by its concrete class AuthenticatedUserManager, so it
        // must be registered under that exact type.
        val authenticatedUserManager: AuthenticatedUserManager = module.koinContext
            .instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    AuthenticatedUserManager::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as AuthenticatedUserManager

        // Arguments are positional and follow the constructor's order: API service, Realm
        // repository, logger, preferences, user manager. Keep the two lists in step when either
        // one changes.
        return ChangePasswordViewModel(
            apiService,
            realmRepository,
            logger,
            sharedPreferences,
            authenticatedUserManager
        )
    }
}
