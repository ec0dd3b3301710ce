/*
 * Builds a YouTubeService from an activity passed as the first parameter and a logger resolved by
 * type from Koin.
 */
package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.services.YouTubeService
import com.FennoTro.logging.BaseLogger
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class YouTubeServiceFactory(private val module: ModuleDefinition) :
    Function1<ParameterList, YouTubeService> {
    override fun invoke(list: ParameterList): YouTubeService {
        // This slot is filled by parametersOf(activity) when PleaToShareServiceFactory resolves
        // the service through YouTubeServiceParameters. Without that parameter there is no
        // activity to read.
        val activity: BaseActivity<*> = list.component1()
        return YouTubeService(
            activity,
            module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    BaseLogger::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as BaseLogger
        )
    }
}
