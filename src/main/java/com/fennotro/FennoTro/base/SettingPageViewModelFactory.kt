/*
 * Builds a SettingPageViewModel for Koin by resolving four dependencies from the module's Koin
 * context: the API service, the Realm repository, the logged-in context service and the logger.
 * Each is fetched with a registry request keyed by its class and then cast to that type. A cast
 * fails at runtime if the registry returns something else. The constructor is called only after
 * all four lookups succeed.
 */
package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.feature.profile.setting.viewmodel.SettingPageViewModel
import com.FennoTro.FennoTro.services.ILoggedInContextManageService
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

private class SettingPageViewModelFactory(private val module: ModuleDefinition) : Function1<ParameterList, SettingPageViewModel> {
    override fun invoke(it: ParameterList): SettingPageViewModel {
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
        // The logged-in context service is looked up by its interface class, so a definition must
        // be bound to ILoggedInContextManageService for this to resolve.
        val loggedInContextManageService: ILoggedInContextManageService = module.koinContext
            .instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    ILoggedInContextManageService::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as ILoggedInContextManageService
        val logger: BaseLogger = module.koinContext
            .instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    BaseLogger::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as BaseLogger

        // The order here differs from the other factories: the logged-in context service comes
        // before the logger. Arguments are positional and must match this view model's
        // constructor, not the neighbouring factories.
        return SettingPageViewModel(
            apiService,
            realmRepository,
            loggedInContextManageService,
            logger
        )
    }
}
