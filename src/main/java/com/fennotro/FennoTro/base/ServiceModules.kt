/*
 * Adds lazy singleton definitions for nine services to a Koin module, each keyed by a type and the
 * empty name and appended to module.definitions. Every factory runs only when its type is first
 * requested. It then resolves its dependencies from module.koinContext.instanceRegistry, not while
 * this object runs, so the definitions can depend on one another regardless of the order they are
 * added.
 */
package com.FennoTro.FennoTro.base

import android.content.Context
import android.content.SharedPreferences
import com.FennoTro.FennoTro.ia_ui.native_campaign.native_campaign.INativeCampaignRepository
import com.FennoTro.FennoTro.services.AppInstallService
import com.FennoTro.FennoTro.services.AppStartService
import com.FennoTro.FennoTro.services.IAppInstallService
import com.FennoTro.FennoTro.services.ILoggedInContextManageService
import com.FennoTro.FennoTro.services.LoggedInContextManageService
import com.FennoTro.FennoTro.services.bus.RxBus
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.api.legacy_api_service.ILegacyService
import com.FennoTro.services.api.legacy_api_service.LegacyService
import com.FennoTro.services.async.IAsyncFactory
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.db.IFennoTroDBService
import com.FennoTro.services.donor.IUnauthenticatedFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService
import org.koin.android.ext.koin.androidContext
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition
import org.koin.dsl.definition.BeanDefinition
import org.koin.dsl.definition.Kind

/** Registers the app's service singletons in the given Koin module. */
object ServiceModules : Function1<ModuleDefinition, Unit> {
    /**
     * Runs once per module load; it only records definitions and constructs none of the services
     * itself.
     */
    override fun invoke(module: ModuleDefinition) {
        // The factory is handed the module and stored as the definition, so no API service exists
        // until the first request for IFennoTroApiService invokes it.
        val apiServiceFactory: Function1<ParameterList, IFennoTroApiService> = FennoTroApiServiceFactory(module)
        // Kind.Single with isEager = false makes Koin build one instance on first request and
        // return that same instance afterwards. allowOverride = false stops another definition
        // from replacing this one under the same type and name. Every definition below uses these
        // settings.
        val apiServiceDefinition = BeanDefinition(
            "", IFennoTroApiService::class, kind = Kind.Single, isEager = false,
            allowOverride = false, definition = apiServiceFactory
        )
        // Lookups match the registered type, so callers must ask for the interface
        // IFennoTroApiService rather than an implementation class.
        module.definitions.add(apiServiceDefinition)
        val unauthenticatedApiServiceFactory =
            UnauthenticatedFennoTroApiServiceFactory(module)
        // A separate definition keyed by IUnauthenticatedFennoTroApiService; a request for
        // IFennoTroApiService never reaches it, and a request for this type never reaches that
        // one.
        val unauthenticatedApiServiceDefinition = BeanDefinition(
            "", IUnauthenticatedFennoTroApiService::class,
            kind = Kind.Single, isEager = false, allowOverride = false, definition = unauthenticatedApiServiceFactory
        )
        module.definitions.add(unauthenticatedApiServiceDefinition)
        // Same deferred pattern for INativeCampaignRepository: the factory keeps the module and
        // runs only on first injection.
        val nativeCampaignRepositoryFactory = NativeCampaignRepositoryFactory(module)
        val nativeCampaignRepositoryDefinition = BeanDefinition(
            "", INativeCampaignRepository::class, kind = Kind.Single,
            isEager = false, allowOverride = false, definition = nativeCampaignRepositoryFactory
        )
        module.definitions.add(nativeCampaignRepositoryDefinition)
        val dbServiceFactory = FennoTroDBServiceFactory(module)
        val dbServiceDefinition = BeanDefinition(
            "", IFennoTroDBService::class, kind = Kind.Single,
            isEager = false, allowOverride = false, definition = dbServiceFactory
        )
        module.definitions.add(dbServiceDefinition)
        // Resolves the singleton IFennoTroApiService registered above, so this service shares that
        // instance. The ParameterList argument is ignored, so values passed at injection have no
        // effect. Each cast throws ClassCastException if the registry returns another type.
        val loggedInContextManageServiceFactory: Function1<ParameterList, ILoggedInContextManageService> = {
            LoggedInContextManageService(
                module.koinContext.instanceRegistry.resolve(
                    InstanceRequest("", Context::class, null, emptyParameterDefinition())
                ) as Context,
                module.koinContext.instanceRegistry.resolve(
                    InstanceRequest("", BaseLogger::class, null, emptyParameterDefinition())
                ) as BaseLogger,
                module.koinContext.instanceRegistry.resolve(
                    InstanceRequest("", IFennoTroApiService::class, null, emptyParameterDefinition())
                ) as IFennoTroApiService,
                module.koinContext.instanceRegistry.resolve(
                    InstanceRequest("", IErrorHandlingService::class, null, emptyParameterDefinition())
                ) as IErrorHandlingService,
                module.koinContext.instanceRegistry.resolve(
                    InstanceRequest("", RealmRepository::class, null, emptyParameterDefinition())
                ) as RealmRepository,
                module.koinContext.instanceRegistry.resolve(
                    InstanceRequest("", SharedPreferences::class, null, emptyParameterDefinition())
                ) as SharedPreferences
            )
        }
        // Context, BaseLogger, IErrorHandlingService, RealmRepository and SharedPreferences are
        // not registered by this object, so creating this singleton depends on other loaded
        // modules providing them.
        val loggedInContextManageServiceDefinition = BeanDefinition(
            "", ILoggedInContextManageService::class,
            kind = Kind.Single, isEager = false, allowOverride = false, definition = loggedInContextManageServiceFactory
        )
        module.definitions.add(loggedInContextManageServiceDefinition)
        // AppInstallService takes no dependencies, so the lambda just constructs it, once, on
        // first request.
        val appInstallServiceFactory: Function1<ParameterList, IAppInstallService> = { AppInstallService() }
        val appInstallServiceDefinition = BeanDefinition(
            "", IAppInstallService::class,
            kind = Kind.Single, isEager = false, allowOverride = false, definition = appInstallServiceFactory
        )
        module.definitions.add(appInstallServiceDefinition)
        // Like the logged-in service, this receives the shared IFennoTroApiService singleton;
        // RxBus is another dependency this object does not register.
        val appStartServiceFactory: Function1<ParameterList, AppStartService> = {
            AppStartService(
                module.koinContext.instanceRegistry.resolve(
                    InstanceRequest("", SharedPreferences::class, null, emptyParameterDefinition())
                ) as SharedPreferences,
                module.koinContext.instanceRegistry.resolve(
                    InstanceRequest("", IFennoTroApiService::class, null, emptyParameterDefinition())
                ) as IFennoTroApiService,
                module.koinContext.instanceRegistry.resolve(
                    InstanceRequest("", BaseLogger::class, null, emptyParameterDefinition())
                ) as BaseLogger,
                module.koinContext.instanceRegistry.resolve(
                    InstanceRequest("", RxBus::class, null, emptyParameterDefinition())
                ) as RxBus
            )
        }
        // Registered under the concrete AppStartService class, so callers must inject
        // AppStartService itself. A request for any interface it implements does not match this
        // definition.
        val appStartServiceDefinition = BeanDefinition(
            "", AppStartService::class,
            kind = Kind.Single, isEager = false, allowOverride = false, definition = appStartServiceFactory
        )
        module.definitions.add(appStartServiceDefinition)
        // Takes no constructor arguments and, like AppStartService, is keyed by its own class
        // rather than an interface.
        val runtimeConfigurationManagerFactory: Function1<ParameterList, RuntimeConfigurationManager> = {
            RuntimeConfigurationManager()
        }
        val runtimeConfigurationManagerDefinition = BeanDefinition(
            "", RuntimeConfigurationManager::class,
            kind = Kind.Single, isEager = false, allowOverride = false, definition = runtimeConfigurationManagerFactory
        )
        module.definitions.add(runtimeConfigurationManagerDefinition)


        // The Context comes from androidContext() rather than a registry request, so this relies
        // on Koin having been started with an Android context. The base URL is fixed here
        // unless the system property fennotro.server names another server.
        val legacyServiceFactory: Function1<ParameterList, ILegacyService> =
            {
                LegacyService(
                    module.androidContext(),
                    System.getProperty("fennotro.server") ?: "https://api.service.example/v2/",
                    module.koinContext.instanceRegistry.resolve(
                        InstanceRequest("", IAsyncFactory::class, null, emptyParameterDefinition())
                    ) as IAsyncFactory,
                    module.koinContext.instanceRegistry.resolve(
                        InstanceRequest("", SharedPreferences::class, null, emptyParameterDefinition())
                    ) as SharedPreferences,
                    module.koinContext.instanceRegistry.resolve(
                        InstanceRequest("", IErrorHandlingService::class, null, emptyParameterDefinition())
                    ) as IErrorHandlingService
                )
            }
        // Because this is a lazy singleton, the fennotro.server property is read only once, when
        // the service is first created. Changing the property afterwards does not affect the
        // existing instance.
        val legacyServiceDefinition = BeanDefinition("", ILegacyService::class,
            kind = Kind.Single, isEager = false, allowOverride = false, definition = legacyServiceFactory)
        // Added last, yet the order is irrelevant because no factory runs until an instance is
        // requested.
        module.definitions.add(legacyServiceDefinition)
    }
}
