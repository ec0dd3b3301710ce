/*
 * Supplies Koin with an IErrorHandlingService by resolving an RxBus, a BaseLogger and a Context
 * from the module's instance registry and passing them, in that order, to errorHandlingService.
 */
package com.FennoTro.FennoTro.base

import android.content.Context
import com.FennoTro.FennoTro.services.bus.RxBus
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.error.IErrorHandlingService
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class ErrorHandlingServiceFactory(private val module : ModuleDefinition) : (ParameterList) -> IErrorHandlingService {

    /**
     * The arguments are positional, so their order must match errorHandlingService. The
     * ParameterList is unused, and each cast throws ClassCastException on a mismatched instance.
     */
    override fun invoke(it: ParameterList): IErrorHandlingService = errorHandlingService(
        module.koinContext.instanceRegistry.resolve(InstanceRequest("",RxBus::class,null, emptyParameterDefinition())) as RxBus,
        module.koinContext.instanceRegistry.resolve(InstanceRequest("",BaseLogger::class,null, emptyParameterDefinition())) as BaseLogger,
        module.koinContext.instanceRegistry.resolve(InstanceRequest("", Context::class,null, emptyParameterDefinition())) as Context
    )
}
