/*
 * Builds an IGFMPermissionsService from an activity handed in by the caller and a BaseLogger
 * looked up in the Koin registry. The activity arrives through the parameter list, and the logger
 * is resolved with no parameters.
 */
package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.services.GFMPermissionsService
import com.FennoTro.FennoTro.services.IGFMPermissionsService
import com.FennoTro.logging.BaseLogger
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class ProvideGFMPermissionsService(private val module: ModuleDefinition) : Function1<ParameterList, IGFMPermissionsService> {

    override fun invoke(it: ParameterList): IGFMPermissionsService  {
        // Destructuring reads the first value by position, so the caller must pass the activity
        // first.
        val (activity: BaseActivity<*>) = it

        return GFMPermissionsService(
            activity,
            module.koinContext.instanceRegistry.resolve<BaseLogger>(InstanceRequest("", BaseLogger::class, null, emptyParameterDefinition()))
        )
    }

}
