/*
 * Assembles the plea-to-share service for Koin from the activity passed by the caller and seven
 * dependencies from the container. Five are resolved by type with no parameters. The YouTube
 * service and the permissions service are resolved with parameter definitions that wrap this same
 * activity, so both definitions receive it as their first parameter. Building this service
 * therefore also triggers those two nested resolutions, each tied to the caller's activity.
 */
package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.services.IGFMPermissionsService
import com.FennoTro.FennoTro.services.YouTubeService
import com.FennoTro.FennoTro.services.video.IPleaToShareService
import com.FennoTro.FennoTro.services.video.PleaToShareService
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService
import Experiments.IExperimentFactory
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class PleaToShareServiceFactory(private val module: ModuleDefinition) :
    Function1<ParameterList, IPleaToShareService> {
    override fun invoke(list: ParameterList): IPleaToShareService {
        // The activity must be the first entry of the parameter list. It is used both as a
        // constructor argument and as the parameter for the two nested resolves below.
        val activity: BaseActivity<*> = list.component1()
        // Value is read but not used here
        PleaToShareService.previousYoutubeTokens
        // Arguments are resolved in constructor order: API service, logger, Realm repository,
        // experiment factory, error handling, YouTube service, permissions service. A failed
        // resolve or a cast to the wrong type throws before the service is constructed.
        return PleaToShareService(
            activity,
            module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    IFennoTroApiService::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as IFennoTroApiService, module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    BaseLogger::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as BaseLogger, module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    RealmRepository::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as RealmRepository, module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    IExperimentFactory::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as IExperimentFactory, module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    IErrorHandlingService::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as IErrorHandlingService, module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    YouTubeService::class,
                    null,
                    YouTubeServiceParameters(
                        activity
                    )
                )
            ) as YouTubeService, module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    IGFMPermissionsService::class,
                    null,
                    PermissionsServiceParameters(
                        activity
                    )
                )
            ) as IGFMPermissionsService
        )
    }
}
