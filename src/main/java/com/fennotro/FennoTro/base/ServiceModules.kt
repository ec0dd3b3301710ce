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
     * Only adds definitions; no instance is built here. Each factory runs on the first request for
     * its type, so these blocks need not follow dependency order, but every type a factory
     * resolves must be registered in the same Koin context before that first request.
     */
    override fun invoke(module: ModuleDefinition) {
        val methodFactory: Function1<ParameterList, IFennoTroApiService> = FennoTroApiServiceFactory(module)
        // Single with isEager false means one shared instance per Koin context, created lazily;
        // allowOverride false stops another definition of the same type and name from replacing
        // it.
        val beanDefinition = BeanDefinition(
            "", IFennoTroApiService::class, kind = Kind.Single, isEager = false,
            allowOverride = false, definition = methodFactory
        )
        // Adding to definitions is what makes the type resolvable; a BeanDefinition built without
        // this line registers nothing.
        module.definitions.add(beanDefinition)
        val methodFactory2 =
            UnauthenticatedFennoTroApiServiceFactory(module)
        val beanDefinition2 = BeanDefinition(
            "", IUnauthenticatedFennoTroApiService::class,
            kind = Kind.Single, isEager = false, allowOverride = false, definition = methodFactory2
        )
        module.definitions.add(beanDefinition2)
        val methodFactory3 = NativeCampaignRepositoryFactory(module)
        val beanDefinition3 = BeanDefinition(
            "", INativeCampaignRepository::class, kind = Kind.Single,
            isEager = false, allowOverride = false, definition = methodFactory3
        )
        module.definitions.add(beanDefinition3)
        val methodFactory4 = FennoTroDBServiceFactory(module)
        val beanDefinition4 = BeanDefinition(
            "", IFennoTroDBService::class, kind = Kind.Single,
            isEager = false, allowOverride = false, definition = methodFactory4
        )
        module.definitions.add(beanDefinition4)
        // Resolves the singleton IFennoTroApiService registered above, so this service shares that
        // instance. The ParameterList argument is ignored, so values passed at injection have no
        // effect. Each cast throws ClassCastException if the registry returns another type.
        val methodFactory5: Function1<ParameterList, ILoggedInContextManageService> = {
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
        val beanDefinition5 = BeanDefinition(
            "", ILoggedInContextManageService::class,
            kind = Kind.Single, isEager = false, allowOverride = false, definition = methodFactory5
        )
        module.definitions.add(beanDefinition5)
        // Has no dependencies, so it cannot fail on a missing registration.
        val methodFactory6: Function1<ParameterList, IAppInstallService> = { AppInstallService() }
        val beanDefinition6 = BeanDefinition(
            "", IAppInstallService::class,
            kind = Kind.Single, isEager = false, allowOverride = false, definition = methodFactory6
        )
        module.definitions.add(beanDefinition6)
        // Bound under the concrete AppStartService class, so it resolves only by that class, not
        // by an interface.
        val methodFactory7: Function1<ParameterList, AppStartService> = {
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
        val beanDefinition7 = BeanDefinition(
            "", AppStartService::class,
            kind = Kind.Single, isEager = false, allowOverride = false, definition = methodFactory7
        )
        module.definitions.add(beanDefinition7)
        val methodFactory8: Function1<ParameterList, RuntimeConfigurationManager> = {
            RuntimeConfigurationManager()
        }
        val beanDefinition8 = BeanDefinition(
            "", RuntimeConfigurationManager::class,
            kind = Kind.Single, isEager = false, allowOverride = false, definition = methodFactory8
        )
        module.definitions.add(beanDefinition8)


        // The Context comes from androidContext() rather than a registry request, so this relies
        // on Koin having been started with an Android context. The base URL is fixed here
        // unless the system property fennotro.server names another server.
        val methodFactory9: Function1<ParameterList, ILegacyService> =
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
        val beanDefinition9 = BeanDefinition("", ILegacyService::class,
            kind = Kind.Single, isEager = false, allowOverride = false, definition = methodFactory9)
        module.definitions.add(beanDefinition9)
    }
}
